package uk.co.lorrolio.telriro.core.extensions

import androidx.navigation.NavController

/** [navigateToRoute] with the controller passed first, as the invite question screen calls it. */
fun navigateToRoute(navController: NavController, route: String) =
    navController.navigateToRoute(route)
