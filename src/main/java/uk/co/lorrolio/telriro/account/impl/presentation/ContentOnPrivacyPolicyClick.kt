/*
 * Handles the privacy policy tap: it tracks the analytics event synchronously, then launches
 * onPrivacyPolicyClickBody on viewModelScope, so the handler returns before that suspending body
 * completes.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.SelectedPrivacyPolicyEvent
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContentOnPrivacyPolicyClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.analyticsTracker.track(event = SelectedPrivacyPolicyEvent.EVENT)
        viewModel.viewModelScope.launch { onPrivacyPolicyClickBody(viewModel) }
    }
}
