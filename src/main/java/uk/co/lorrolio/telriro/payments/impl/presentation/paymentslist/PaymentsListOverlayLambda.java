package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.common.NetworkStateLiveData;

/**
 * Calls PaymentsListScreen again with the captured view model, network live data and both
 * callbacks.
 */
public final class PaymentsListOverlayLambda implements W6.p_2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final PaymentsListViewModel viewModel;
    public final NetworkStateLiveData networkStateLiveData;
    public final W6.a onBack;
    public final W6.a onNavigate;
    public final int changed;

    public PaymentsListOverlayLambda(PaymentsListViewModel paymentsListViewModel, NetworkStateLiveData networkStateLiveData, W6.a noArgAction, W6.a noArgAction2, int i, int i3) {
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
                // Bit 0 of changed is forced on; for example, 6 becomes 7 and 7 stays 7.
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                PaymentsListScreenKt.PaymentsListScreen(this.viewModel, this.networkStateLiveData, this.onBack, this.onNavigate, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = androidx.compose.runtime.c_2.X(this.changed | 1);
                PaymentsListScreenKt.PaymentsListScreen(this.viewModel, this.networkStateLiveData, this.onBack, this.onNavigate, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
