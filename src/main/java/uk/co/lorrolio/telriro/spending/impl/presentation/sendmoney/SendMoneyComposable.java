/*
 * Captures the arguments for SendMoneyEnterAmountScreen and renders it when Compose calls invoke
 * with a Composer and an Integer. Both variants make the same call with the same actions, callback
 * and view model, so variant does not change what is drawn.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class SendMoneyComposable implements Function2 {
    public final int variant;
    public final CommonBase actions;
    public final Function1 onTransaction;
    public final SendMoneyViewModel viewModel;
    /**
     * Holds the caller's mask unchanged. invoke ORs 1 into a local copy, so calling it twice
     * passes the same value both times.
     */
    public final int changed;

    public SendMoneyComposable(CommonBase actions, Function1 onTransaction, SendMoneyViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.actions = actions;
        this.onTransaction = onTransaction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        // A first argument that is not a Composer, or a second that is not an Integer, makes these
        // casts throw ClassCastException before anything renders.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0:
                // Setting bit 0 turns a stored 0 into 1 and leaves a stored 3 at 3 before c_2.X.
                int updatedChanged = androidx.compose.runtime.c_2.X(this.changed | 1);
                SendMoneyViewModel viewModel = this.viewModel;
                SendMoneyComposables.SendMoneyEnterAmountScreen(this.actions, this.onTransaction, viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                int updatedChanged2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                Function1 onTransaction2 = this.onTransaction;
                SendMoneyViewModel viewModel2 = this.viewModel;
                SendMoneyComposables.SendMoneyEnterAmountScreen(this.actions, onTransaction2, viewModel2, composer, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
