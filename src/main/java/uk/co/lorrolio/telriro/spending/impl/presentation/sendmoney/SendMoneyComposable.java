package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney;

import functions.OneArgAction;
import functions.ComposeFunction2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

/**
 * Captures the arguments for SendMoneyEnterAmountScreen so it can be invoked again with a
 * Composer.
 */
public final class SendMoneyComposable implements ComposeFunction2 {
    public final int variant;
    public final CommonBase actions;
    public final OneArgAction onTransaction;
    public final SendMoneyViewModel viewModel;
    public final int changed;

    public SendMoneyComposable(CommonBase actions, OneArgAction onTransaction, SendMoneyViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.onTransaction = onTransaction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Both branches make the same call with the same arguments.
        switch (variant) {
            case 0:
                // Sets the lowest bit of changed, e.g. 8 becomes 9.
                int updatedChanged = androidx.compose.runtime.c_2.X(this.changed | 1);
                SendMoneyViewModel viewModel = this.viewModel;
                SendMoneyComposables.SendMoneyEnterAmountScreen(this.actions, this.onTransaction, viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                OneArgAction onTransaction2 = this.onTransaction;
                SendMoneyViewModel viewModel2 = this.viewModel;
                SendMoneyComposables.SendMoneyEnterAmountScreen(this.actions, onTransaction2, viewModel2, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
