/*
 * Sends a back-navigation event each time it is invoked, by setting BackNavigation.INSTANCE on the
 * view model's statusEvent, then returns Unit.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney;

import app.navigation4.BackNavigation;

import kotlin.Unit;

public final class SendMoneyResetLambda implements kotlin.jvm.functions.Function0 {
    public final SendMoneyViewModel viewModel;

    public SendMoneyResetLambda(SendMoneyViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        SendMoneyViewModel viewModel = this.viewModel;
        BackNavigation backNavigation = BackNavigation.INSTANCE;
        viewModel.statusEvent.setValue(backNavigation);
        return Unit.INSTANCE;
    }
}
