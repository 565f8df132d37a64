package uk.co.lorrolio.telriro.core.extensions

import androidx.navigation.NavController

/** [navigateToRoute] with the controller passed first, as the invite question screen calls it. */
fun navigateToRoute(navController: NavController, route: String) =
    navController.navigateToRoute(route)

/**
 * [navigateToAction] with a compose route in place of an action id, as the nested graphs of the
 * spending, card machine replacement, return and orders-and-returns flows call it: goes to [route].
 */
fun NavController.navigateToAction(route: String) = navigateToRoute(route)
