/*
 * Stores a SendMoneyStatus, a CommonBase, a transaction callback and the send-money view model.
 * When Compose calls invoke with a Composer, it renders SendMoneyStatusScreen with them. Both
 * variants make the same call with identical arguments, so the chosen variant affects nothing that
 * is drawn.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.status;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.spending.impl.presentation.sendmoney.SendMoneyViewModel;

public final class SendMoneyStatusComposable implements Function2 {
    public final int variant;
    public final SendMoneyStatus status;
    public final CommonBase actions;
    public final Function1 onTransaction;
    public final SendMoneyViewModel viewModel;
    /**
     * Kept as given; each invoke derives its own adjusted copy, so the object can be invoked
     * repeatedly with the same result.
     */
    public final int changed;

    public SendMoneyStatusComposable(SendMoneyStatus status, CommonBase actions, Function1 onTransaction, SendMoneyViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.status = status;
        this.actions = actions;
        this.onTransaction = onTransaction;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // Both branches cast the two arguments the same way. A non-Composer first argument
                // or a non-Integer second argument throws ClassCastException.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 turns a stored 6 into 7 before c_2.X, while a stored 7 stays 7.
                int updatedChanged = androidx.compose.runtime.c_2.X(this.changed | 1);
                SendMoneyViewModel viewModel = this.viewModel;
                SendMoneyStatusComposables.SendMoneyStatusScreen(this.status, this.actions, this.onTransaction, viewModel, composer, updatedChanged);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int updatedChanged2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                Function1 onTransaction2 = this.onTransaction;
                SendMoneyViewModel viewModel2 = this.viewModel;
                SendMoneyStatusComposables.SendMoneyStatusScreen(this.status, this.actions, onTransaction2, viewModel2, composer2, updatedChanged2);
                return Unit.INSTANCE;
        }
    }
}
