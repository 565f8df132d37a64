/*
 * When invoked, derives a new state from the view model's current state by passing false, false
 * and four nulls to SpendingTransactionState.copy$default, stores it through setState, then sends
 * BackNavigation on the view model's event channel.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details;

import kotlin.jvm.functions.Function0;

import app.navigation4.BackNavigation;

import kotlin.Unit;

import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionState;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel;

public final class ClearStatusAction implements Function0 {
    public final SpendingTransactionViewModel viewModel;

    public ClearStatusAction(SpendingTransactionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SpendingTransactionViewModel spendingTransactionViewModel = this.viewModel;
        // The state is replaced before the event is set, so anything that reads getState10 after
        // seeing BackNavigation gets the derived state.
        spendingTransactionViewModel.setState(SpendingTransactionState.copy$default(spendingTransactionViewModel.getState10(), false, false, null, null, null, null, 63));
        spendingTransactionViewModel.eventChannel.setValue(BackNavigation.INSTANCE);
        return Unit.INSTANCE;
    }
}
