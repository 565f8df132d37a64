/*
 * Handles a click on total takings by first recording the click event, then posting a bottom
 * navigation event for Transactions, which the navigation effect turns into selecting the
 * Transactions tab.
 */
package uk.co.lorrolio.telriro.homepage.presentation.screen

import homepage.state.BottomNavigation
import uk.co.lorrolio.telriro.homepage.domain.products.TotalTakingsClickTrack
import uk.co.lorrolio.telriro.homepage.presentation.extensions.BottomNavigationOption
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

internal class TotalTakingsNavigationHandler(
    private val viewModel: HomepageViewModel,
) {
    operator fun invoke() {
        viewModel.navigator.tracker.track(TotalTakingsClickTrack.INSTANCE)

        viewModel.singleEvents.postValue(
            BottomNavigation(
                bottomNavOption = BottomNavigationOption.Transactions,
            ),
        )
    }
}
