package uk.co.lorrolio.telriro.homepage.presentation.screen

import app.analytics.events.SelectedAccountGlobalEvent
import homepagestate.AccountNavigation
import uk.co.lorrolio.telriro.homepage.presentation.viewmodel.HomepageViewModel

/**
 * Handles account click by processing the event and navigating to the account screen.
 *
 * @property viewModel the view model that manages the state of the home page
 *
 * @constructor Creates an instance of [AccountClickHandler]
 */
internal class AccountClickHandler(
    private val viewModel: HomepageViewModel,
) {
    /**
     * The click is tracked before the AccountNavigation event is posted for
     * HomepageNavigationEffect to handle.
     */
    operator fun invoke() {
        // Track event
        viewModel.navigator.tracker.track(SelectedAccountGlobalEvent.INSTANCE)

        // Request navigation to the account screen
        viewModel.singleEvents.postValue(AccountNavigation)
    }
}
