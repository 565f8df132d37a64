/*
 * Restart lambda for a composable. It captures a MutableLiveData, a one-argument action, a
 * no-argument action and the caller's changed flags, and on each invoke it runs O6_2.f again with
 * them and the given composer. Both switch branches make the same call, so the variant does not
 * change the result.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;

import kotlin.Unit;

public final class PaymentLinkQrCodeContentLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final MutableLiveData state;
    public final kotlin.jvm.functions.Function1 onAction;
    public final kotlin.jvm.functions.Function0 onDismiss;
    public final int changed;

    public PaymentLinkQrCodeContentLambda(MutableLiveData u_2, kotlin.jvm.functions.Function1 oneArgAction, kotlin.jvm.functions.Function0 noArgAction, int i, int i3) {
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
                // Bit 0 is forced on before updateChangedFlags; for example, changed 4 becomes 5.
                // The Integer argument is only unboxed and its value is unused, so a non-Integer
                // throws ClassCastException.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                O6_2.f(this.state, this.onAction, this.onDismiss, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                O6_2.f(this.state, this.onAction, this.onDismiss, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
