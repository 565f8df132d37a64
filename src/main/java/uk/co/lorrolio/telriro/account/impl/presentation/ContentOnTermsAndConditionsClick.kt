/*
 * Unlike the other content taps, this one tracks no analytics event and only launches
 * onTermsAndConditionsClickBody on viewModelScope.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ContentOnTermsAndConditionsClick(private val viewModel: AccountViewModel) : () -> Unit {
    override fun invoke() {
        viewModel.viewModelScope.launch { onTermsAndConditionsClickBody(viewModel) }
    }
}
