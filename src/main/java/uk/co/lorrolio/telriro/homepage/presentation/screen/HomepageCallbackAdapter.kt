package uk.co.lorrolio.telriro.homepage.presentation.screen

import androidx.navigation.NavController
import homepagestate.NavigationEvent
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment

/**
 * The home page's navigation callback (ObserverDelegate kind 17): each one-off navigation event
 * goes to [HomepageNavigationEffect.navigate] with the nav controller and the bottom navigation
 * host.
 */
internal class HomepageCallbackAdapter(
    private val navControllerProvider: () -> NavController,
    private val bottomNavHost: BottomNavFragment?,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) =
        HomepageNavigationEffect.navigate(navControllerProvider, bottomNavHost, p1 as NavigationEvent)
}
