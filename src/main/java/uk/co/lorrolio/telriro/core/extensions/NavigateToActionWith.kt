package uk.co.lorrolio.telriro.core.extensions

import android.os.Bundle
import androidx.navigation.NavController

/** [navController].navigateToAction(actionId, args), in the call form the result observers use. */
fun navigateToAction(navController: NavController, actionId: Int, args: Bundle? = null) {
    navController.navigateToAction(actionId, args)
}

/** Navigates by [actionId] only where it is available and leads elsewhere (as [navigateToAction]). */
fun NavController.navigateSafe(actionId: Int, args: Bundle? = null) {
    navigateToAction(actionId, args)
}
