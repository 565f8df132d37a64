/*
 * Posts BackNavigation.INSTANCE to the view model's events, leaving add money. Both branches do
 * the same, so every kind value has the same effect.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.addmoney;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import app.navigation4.BackNavigation;

public final class AddMoneyDismissAction implements Function0 {

    public final int kind;
    public final AddMoneyViewModel viewModel;

    public AddMoneyDismissAction(AddMoneyViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AddMoneyViewModel currentViewModel = this.viewModel;
                BackNavigation event = BackNavigation.INSTANCE;
                // The event goes through the view model's SingleUpdateLiveData, which observers of
                // events read to navigate back.
                currentViewModel.events.setValue(event);
                return Unit.INSTANCE;
            }
            default: {
                BackNavigation event = BackNavigation.INSTANCE;
                this.viewModel.events.setValue(event);
                return Unit.INSTANCE;
            }
        }
    }
}
