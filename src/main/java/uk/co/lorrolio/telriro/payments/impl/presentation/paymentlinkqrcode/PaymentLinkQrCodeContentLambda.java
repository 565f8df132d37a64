package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode;

import W6.p_2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.U_2;

import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;

import kotlin.Unit;

/**
 * Calls O6_2.f again with the captured state and both callbacks.
 */
public final class PaymentLinkQrCodeContentLambda implements p_2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final U_2 state;
    public final W6.l_2 onAction;
    public final W6.a onDismiss;
    public final int changed;

    public PaymentLinkQrCodeContentLambda(U_2 u_2, W6.l_2 oneArgAction, W6.a noArgAction, int i, int i3) {
        this.variant = i3;
        this.state = u_2;
        this.onAction = oneArgAction;
        this.onDismiss = noArgAction;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Bit 0 is forced on before the flags go to X; for example, changed 4 gives 5 and
                // changed 5 stays 5.
                int flags = androidx.compose.runtime.c_2.X(this.changed | 1);
                O6_2.f(this.state, this.onAction, this.onDismiss, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = androidx.compose.runtime.c_2.X(this.changed | 1);
                O6_2.f(this.state, this.onAction, this.onDismiss, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
