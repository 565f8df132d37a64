/*
 * Handles the help tap: it tracks the analytics event synchronously, then launches onHelpClickBody
 * on viewModelScope, so invoke returns before that body finishes.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedHelp
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContentOnHelpClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedHelp)
        viewModel.viewModelScope.launch { onHelpClickBody(viewModel) }
    }
}
