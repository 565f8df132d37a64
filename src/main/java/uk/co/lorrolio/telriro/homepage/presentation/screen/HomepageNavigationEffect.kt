/*
 * Turns the homepage view model's one-off navigation events into real navigation. Invoking it
 * registers a lifecycle-bound observer on singleEvents that hands each posted event to navigate,
 * then suspends while running FeatureFlagLogEffect every time the lifecycle reaches RESUMED.
 * navigate dispatches on the event type: bottom navigation events select a tab through the host
 * fragment's view model, while URI and account events go to the NavController as deep links.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import com.google.android.gms.internal.mlkit_vision_common.A4_2
import homepagestate.AccountNavigation
import homepage.state.BottomNavigation
import homepagestate.NavigationEvent
import homepage.state.UriNavigation
import uk.co.lorrolio.telriro.core.extensions.navigateToDeepLink
import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel
import uk.co.lorrolio.telriro.screens.home.BottomNavFragment
import uk.co.lorrolio.telriro.screens.home.BottomNavOption
import uk.co.lorrolio.telriro.screens.home.selectBottomNavOption

internal class HomepageNavigationEffect(
    private val viewModel: HomepageViewModel,
    private val lifecycleOwner: LifecycleOwner,
    private val navControllerProvider: () -> NavController,
    private val bottomNavHost: BottomNavFragment?,
) {
    suspend operator fun invoke() {
        // The observer must be registered before repeatOnLifecycle, because that call does not
        // return until the lifecycle is destroyed, so any code placed after it would never run.
        viewModel.singleEvents.observe(lifecycleOwner) { navigation ->
            navigate(navControllerProvider, bottomNavHost, navigation)
        }
        // Each time the owner resumes, content is fetched again and the page event is sent again;
        // the block is cancelled when the lifecycle drops below RESUMED.
        lifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            FeatureFlagLogEffect(viewModel).invoke(this)
        }
    }

    companion object {
        fun navigate(
            navControllerProvider: () -> NavController,
            bottomNavHost: BottomNavFragment?,
            navigation: NavigationEvent,
        ) {
            when (navigation) {
                is BottomNavigation -> {
                    // A null host turns every tab selection into a no-op, and None never selects a
                    // tab.
                    when (navigation.bottomNavOption) {
                        BottomNavigationOption.Homepage -> bottomNavHost?.viewModel.selectBottomNavOption(
                            BottomNavOption.HOMEPAGE,
                            false,
                        )

                        BottomNavigationOption.Transactions -> bottomNavHost?.viewModel.selectBottomNavOption(
                            BottomNavOption.TRANSACTIONS,
                            false,
                        )

                        BottomNavigationOption.None -> Unit

                        BottomNavigationOption.Tools -> bottomNavHost?.viewModel.selectBottomNavOption(
                            BottomNavOption.TOOLS,
                            false,
                        )

                        BottomNavigationOption.Transfers -> bottomNavHost?.viewModel.selectBottomNavOption(
                            BottomNavOption.TRANSFERS,
                            false,
                        )
                    }
                }

                is UriNavigation -> {
                    val deepLink = navigation.uri
                    // An empty URI is ignored, so no navigation is attempted for an entry without
                    // a link.
                    if (deepLink != Uri.EMPTY) {
                        navControllerProvider.invoke().navigateToDeepLink(deepLink)
                    }
                }

                AccountNavigation -> navControllerProvider.invoke()
                    .navigateToDeepLink(A4_2.a())
            }
        }
    }
}
