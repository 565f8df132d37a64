/*
 * Holds the arguments of one composable call so that Compose can run it again. Kind 0 re-invokes
 * m7_2.a with a confirmation state and a modifier; kind 1 re-invokes n7_2.d with a receipt QR code
 * state and three callbacks. The constructor that is used fixes kind, and invoke casts state and
 * extra back to the matching types.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.n7_2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

import uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.qrcode.ReceiptQrCodeState;

public final class PreAuthConfirmationBodyLambda implements Function2 {
    public final int kind;
    public final Object state;
    // A modifier for the confirmation body, a third callback for the receipt QR code
    public final Object extra;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    /**
     * Changed mask captured from the original call; invoke sets bit 0 before forwarding it.
     */
    public final int $changed;

    public PreAuthConfirmationBodyLambda(PreAuthConfirmationState state, Modifier modifier, Function0 onPrimary, Function0 onSecondary, int changed) {
        kind = 0;
        this.state = state;
        this.extra = modifier;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.$changed = changed;
    }

    /**
     * Sets kind to 1, so invoke takes the default branch; any kind other than 0 would take that
     * branch as well.
     */
    public PreAuthConfirmationBodyLambda(ReceiptQrCodeState state, Function0 onPrimary, Function0 onSecondary, Function0 onTertiary,
            int changed) {
        kind = 1;
        this.state = state;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.extra = onTertiary;
        this.$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // obj2 is ignored; only the composer and the stored mask reach the callee.
                int updatedChanged = androidx.compose.runtime.c_2.X($changed | 1);
                m7_2.a((PreAuthConfirmationState) state, (Modifier) this.extra, onPrimary, this.onSecondary, composer, updatedChanged);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedChanged = androidx.compose.runtime.c_2.X($changed | 1);
                Function0 onSecondary = this.onSecondary;
                // The kind 1 constructor filled extra from onTertiary, so it is cast back to
                // Function0 here.
                Function0 onTertiary = (Function0) this.extra;
                n7_2.d((ReceiptQrCodeState) state, onPrimary, onSecondary, onTertiary,
                        composer, updatedChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
