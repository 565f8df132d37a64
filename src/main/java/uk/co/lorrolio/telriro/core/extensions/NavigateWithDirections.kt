package uk.co.lorrolio.telriro.core.extensions

import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates by [directions] (its action and arguments) with the checks of [navigateToAction]. */
fun navigateWithDirections(navController: NavController, directions: NavDirections) {
    navController.navigateToAction(directions.actionId, directions.arguments)
}
