/*
 * Restart lambda for PaymentsListScreen. It captures the view model, the network monitor, the back
 * and navigate callbacks and the caller's changed flags, and on each invoke it calls
 * PaymentsListScreen again with them and the supplied composer. Both branches make the same call.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

public final class PaymentsListOverlayLambda implements kotlin.jvm.functions.Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final PaymentsListViewModel viewModel;
    public final NetworkStateLiveData networkStateLiveData;
    public final kotlin.jvm.functions.Function0 onBack;
    public final kotlin.jvm.functions.Function0 onNavigate;
    /**
     * Flags from the original call, reused on every restart instead of any new value.
     */
    public final int changed;

    public PaymentsListOverlayLambda(PaymentsListViewModel paymentsListViewModel, NetworkStateLiveData networkStateLiveData, kotlin.jvm.functions.Function0 noArgAction, kotlin.jvm.functions.Function0 noArgAction2, int i, int i3) {
        this.variant = i3;
        this.viewModel = paymentsListViewModel;
        this.networkStateLiveData = networkStateLiveData;
        this.onBack = noArgAction;
        this.onNavigate = noArgAction2;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // changed | 1 forces bit 0 before updateChangedFlags; for example, 64 becomes 65.
                // The second argument is only checked as an Integer and its value is unused, so a
                // null there throws NullPointerException.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentsListScreenKt.PaymentsListScreen(this.viewModel, this.networkStateLiveData, this.onBack, this.onNavigate, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentsListScreenKt.PaymentsListScreen(this.viewModel, this.networkStateLiveData, this.onBack, this.onNavigate, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
