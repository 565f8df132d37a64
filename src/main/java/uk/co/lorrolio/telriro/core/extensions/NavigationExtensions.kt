package uk.co.lorrolio.telriro.core.extensions

import android.net.Uri
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope as CoroutineScopeHolder
import logging2.Logger2
import java.lang.IllegalStateException

/**
 * The returned flow holds initialValue until this flow first emits, then mirrors each upstream
 * value.
 */
fun <T> Flow<T>.mutableStateIn(
    coroutineScope: CoroutineScopeHolder,
    initialValue: T,
) = MutableStateFlow(initialValue).also { mVal ->
    coroutineScope.launch {
        // Every upstream emission overwrites the state, including values written directly to the
        // returned flow.
        this@mutableStateIn.collect(mVal)
    }
}

/**
 *  Same function as NavController's navigate, but checks if the actionId is available in the given current
 *  destination (or the graph) of the provided NavController, and that it does not lead to the current
 *  destination, before dispatching the navigate action to the controller.
 */
fun NavController.navigateToAction(@IdRes actionId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    // An action on the current destination takes precedence over a graph-level action with the
    // same id.
    val action = currentDestination?.getAction(actionId) ?: graph.getAction(actionId)
    // Skips navigation when the action leads to the destination already shown.
    if (action != null && currentDestination?.id != action.destinationId) {
        navigate(actionId, args, navOptions)
        return
    }
    // Logged rather than thrown, so the caller carries on without navigating.
    Logger2.logException(IllegalStateException("Navigation action $actionId cannot be found in the current destination"))
}

/**
 *  Same function as NavController's navigate, but with no resource id parameter.
 */
fun NavController.navigateToDeepLink(uri: Uri, navOptions: NavOptions? = null) =
    navigate(uri, navOptions)

/**
 *  Same function as NavController's navigate, but with no actionId parameter.
 */
fun NavController.navigateToDestination(destination: NavDirections) =
    navigate(destination)

/**
 *  Same function as NavController's navigate, but with no actionId parameter.
 */
fun NavController.navigateToRoute(route: String, navOptions: NavOptions? = null) =
    navigate(route, navOptions)
