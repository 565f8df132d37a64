/*
 * Runs one of two composables again with a captured DorvoNexProductItem and click callback, taking
 * a Composer and an Integer when invoked. Kind 0 calls v6.b and any other kind calls v6.a. Both
 * receive the same summary, onClick and changed mask.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import androidx.compose.runtime.Composer;

import app.checkout.items.DorvoNexProductItem;

import com.google.android.gms.internal.mlkit_vision_barcode.v6;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class ConfirmationPairContent implements Function2 {
    public final int kind;
    public final DorvoNexProductItem summary;
    public final Function0 onClick;
    public final int changed2;

    public ConfirmationPairContent(DorvoNexProductItem summary, Function0 onClick, int changed, int kind) {
        this.kind = kind;
        this.summary = summary;
        this.onClick = onClick;
        this.changed2 = changed;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        int kind = this.kind;
        Composer composer = (Composer) o;
        ((Integer) o2).intValue();
        switch (kind) {
            case 0:
                {
                    // Bit 0 of changed2 is set before updateChangedFlags. The incoming Integer is
                    // only unboxed, so a null there throws NullPointerException, and its value is
                    // unused.
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                    v6.b(this.summary, onClick, composer, i);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final int i = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                    v6.a(this.summary, onClick, composer, i);
                    return Unit.INSTANCE;
                }
        }
    }
}
