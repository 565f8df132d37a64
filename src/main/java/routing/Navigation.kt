package routing

import androidx.navigation.NavController
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute as navigateToRouteOf

/** Navigates [navController] to [route] (as the card machine list's filter button calls it). */
fun navigateToRoute(navController: NavController, route: String) = navigateToRouteOf(navController, route)
