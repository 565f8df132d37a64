package host

import androidx.navigation.NavController
import homepage.state.Navigation

/**
 * A parent fragment that carries out the home screen's navigation events (tab switches, links,
 * the account screen) with the screen's current [NavController].
 */
interface ParentListener {
    fun navigate(navController: NavController, destination: Navigation)
}
