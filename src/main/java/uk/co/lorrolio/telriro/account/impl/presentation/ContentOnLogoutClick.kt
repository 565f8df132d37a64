/*
 * Handles the logout tap: it tracks the log-out analytics event first, then runs onLogoutClickBody
 * in a coroutine on viewModelScope without waiting for it.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedLogOut
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContentOnLogoutClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedLogOut)
        viewModel.viewModelScope.launch { onLogoutClickBody(viewModel) }
    }
}
