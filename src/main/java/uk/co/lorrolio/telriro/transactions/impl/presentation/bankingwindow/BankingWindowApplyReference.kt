/*
 * Turns the view model's apply step into a no-argument callback; each call launches it in the view
 * model's scope.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BankingWindowApplyReference(private val receiver: BankingWindowViewModel) : () -> Unit {
    public override operator fun invoke() {
        receiver.viewModelScope.launch { OnApplyClickedCoroutine(viewModel = receiver).invoke() }
    }
}
