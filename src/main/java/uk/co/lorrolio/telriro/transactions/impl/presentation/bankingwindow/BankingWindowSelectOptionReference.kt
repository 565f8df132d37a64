/*
 * Callback taking a window id; each call launches a step in the view model's scope that marks only
 * that window selected.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.bankingwindow

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class BankingWindowSelectOptionReference(private val receiver: BankingWindowViewModel) : (String) -> Unit {
    public override operator fun invoke(p1: String) {
        receiver.viewModelScope.launch { SelectOptionCoroutine(viewModel = receiver, id = p1).invoke() }
    }
}
