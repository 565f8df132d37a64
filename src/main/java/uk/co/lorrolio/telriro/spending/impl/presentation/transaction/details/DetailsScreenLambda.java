/*
 * Calls one of two screen composables with the captured view model, CommonBase and event callback,
 * and chooses which by classId. Ids 0 and 1 call
 * TransactionDetailsComponentsKtKt.TransactionDetailsScreen, while 2 and any other value call
 * TransactionListComposables.TransactionScreen. The composer arrives as the first argument, and
 * the Integer second argument is unboxed but not used.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.details;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.SpendingTransactionViewModel;
import uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list.TransactionListComposables;

public final class DetailsScreenLambda implements Function2 {
    /**
     * Only 0 and 1 reach the details screen, so a negative or unknown id falls through to the list
     * screen through the default branch.
     */
    public final int classId;
    public final SpendingTransactionViewModel viewModel;
    public final CommonBase common;
    public final Function1 onEvent;
    /**
     * Flag bits captured at construction; on each call invoke sets their lowest bit and passes the
     * result through c_2.X, and the stored field itself never changes.
     */
    public final int changed;

    public DetailsScreenLambda(SpendingTransactionViewModel viewModel, CommonBase common, Function1 onEvent, int changed, int classId) {
        this.classId = classId;
        this.viewModel = viewModel;
        this.common = common;
        this.onEvent = onEvent;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int id = this.classId;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Every branch passes the same trailing 0, so the branches differ only in which screen
        // function they call.
        switch (id) {
            case 0:
                Function1 oneArgAction = this.onEvent;
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                TransactionDetailsComponentsKtKt.TransactionDetailsScreen(this.viewModel, this.common, oneArgAction, composer, flags, 0);
                return Unit.INSTANCE;
            case 1:
                CommonBase commonBase = this.common;
                Function1 oneArgAction2 = this.onEvent;
                int flags2 = androidx.compose.runtime.c_2.X(this.changed | 1);
                TransactionDetailsComponentsKtKt.TransactionDetailsScreen(this.viewModel, commonBase, oneArgAction2, composer, flags2, 0);
                return Unit.INSTANCE;
            case 2:
                Function1 oneArgAction3 = this.onEvent;
                int flags3 = androidx.compose.runtime.c_2.X(this.changed | 1);
                TransactionListComposables.TransactionScreen(this.viewModel, this.common, oneArgAction3, composer, flags3, 0);
                return Unit.INSTANCE;
            default:
                CommonBase commonBase2 = this.common;
                Function1 oneArgAction4 = this.onEvent;
                int flags4 = androidx.compose.runtime.c_2.X(this.changed | 1);
                TransactionListComposables.TransactionScreen(this.viewModel, commonBase2, oneArgAction4, composer, flags4, 0);
                return Unit.INSTANCE;
        }
    }
}
