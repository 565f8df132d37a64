/*
 * Restart lambda for a bitmap composable. It keeps the bitmap and the caller's changed flags and
 * reruns the drawing call with the composer it receives. Variant 0 calls O6_2.b, and any other
 * value calls O6_2.a.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinkqrcode;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.O6_2;

import kotlin.Unit;

public final class QrCodeImageLambda implements Function2 {
    // Selects which of the merged lambda bodies invoke runs
    public final int variant;
    public final Bitmap bitmap;
    public final int changed;

    public QrCodeImageLambda(Bitmap bitmap, int i, int i3) {
        this.variant = i3;
        this.bitmap = bitmap;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // changed | 1 forces the low bit before updateChangedFlags adjusts the flags for
                // the rerun; for example, 2 becomes 3.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                O6_2.b(this.bitmap, composer, flags);
                return Unit.INSTANCE;
            default:
                int defaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                O6_2.a(this.bitmap, composer, defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
