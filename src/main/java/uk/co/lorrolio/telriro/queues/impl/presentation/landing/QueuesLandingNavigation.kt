package uk.co.lorrolio.telriro.queues.impl.presentation.landing

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.extensions.navigateToDestination

/**
 * Reads the pending event and clears it before navigating, so a later recomposition reading the
 * same state does not navigate twice.
 */
internal fun handleNavigationEvent(
    fragmentNavController: NavController,
    navigationDelegate: State<OnceValue<QueuesLandingBase?>>
) {
    // The event is consumed so that it is handled only once
    val up = navigationDelegate.value
    val event = up.value
    up.value = null
    when (event) {
        GenerateDeeplinkInteractor -> fragmentNavController.navigateToDestination(
            action = QueuesToQueuesResultAction(
                false
            )
        )

        DeeplinkValidator -> fragmentNavController.navigateToDestination(
            action = QueuesToQueuesResultAction(
                true
            )
        )

        // Null means no event is pending or it was already consumed.
        null -> Unit
    }
}

/**
 * The landing screen's effect hands each collected dialog state here; a pending event navigates
 * once and is consumed, and no state yet (null) does nothing.
 */
internal fun onDialogPositiveButtonClick(
    dialogState: LandingDialogUiState?,
    fragmentNavController: NavController
) {
    if (dialogState != null) {
        handleNavigationEvent(fragmentNavController, mutableStateOf(dialogState))
    }
}
