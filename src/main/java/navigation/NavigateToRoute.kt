package navigation

import androidx.navigation.NavController

/** Navigates to the compose destination [route] of this graph (the core extension's plain form). */
fun NavController.navigateToRoute(route: String) =
    uk.co.lorrolio.telriro.core.extensions.navigateToRoute(this, route)
