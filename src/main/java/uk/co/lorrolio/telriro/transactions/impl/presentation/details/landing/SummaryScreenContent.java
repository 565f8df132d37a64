/*
 * Compose content lambda taking a Composer and an Integer. Every invocation passes the stored view
 * model, action and CommonBase, the composer and flags derived from changed to f7_2.g, then
 * returns Unit.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.f7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.CommonBase;
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel;

public final class SummaryScreenContent implements Function2 {
    // Selects the call site this shared lambda stands for; all variants render the same content.
    public final int variant;
    public final TransactionDetailsSummaryViewModel viewModel;
    public final Function0 action;
    public final CommonBase commonBase;
    /**
     * Flags captured at construction. invoke ORs in 1 before passing them on: 6 becomes 7, and an
     * odd value such as 5 stays 5.
     */
    public final int changed;

    public SummaryScreenContent(TransactionDetailsSummaryViewModel transactionDetailsSummaryViewModel, Function0 noArgAction, CommonBase commonBase, int i3, int variant) {
        this.variant = variant;
        this.viewModel = transactionDetailsSummaryViewModel;
        this.action = noArgAction;
        this.commonBase = commonBase;
        this.changed = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (variant) {
            case 0: {
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                f7_2.g(this.viewModel, this.action, this.commonBase, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                f7_2.g(this.viewModel, this.action, this.commonBase, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
