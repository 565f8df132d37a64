/*
 * Sends ExitNavigation on the view model's event channel when invoked. Both switch branches do the
 * same thing, so classId has no effect on the outcome.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

import kotlin.jvm.functions.Function0;

import app.navigation4.ExitNavigation;

import kotlin.Unit;

public final class ResetStateAction implements Function0 {
    public final int classId;
    public final SpendingTransactionViewModel viewModel;

    public ResetStateAction(SpendingTransactionViewModel viewModel, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                // Only the event channel is touched here, and the view model's state is left as it
                // was.
                this.viewModel.eventChannel.setValue(ExitNavigation.INSTANCE);
                return Unit.INSTANCE;
            default:
                this.viewModel.eventChannel.setValue(ExitNavigation.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
