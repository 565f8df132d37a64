/*
 * Binds a callback and a string to one of seven composables and calls it when given a Composer. It
 * passes the updated change flags, the callback, the Composer and the text, in that order. The
 * first constructor always picks kind 0, while the second lets the caller choose. Every branch
 * returns Unit.
 */
package app.compose2;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import com.google.android.gms.internal.mlkit_vision_barcode.P6;
import com.google.android.gms.internal.mlkit_vision_barcode.R0_2;
import com.google.android.gms.internal.mlkit_vision_barcode.c7_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.presentation.ResultComponentsKt;
import uk.co.lorrolio.telriro.spending.impl.presentation.otp.OtpSendCodeComposables;
import uk.co.lorrolio.telriro.spending.impl.presentation.settings.information.SpendingInformationScreenKt;

public final class StringComposeLambda implements Function2 {
    /**
     * These are the change flags as passed by the caller; invoke never stores the updated value
     * back.
     */
    public final int changed;
    public final Function0 callback;
    public final String text;
    public final int kind;

    /**
     * Fixes kind 0, so an object built this way always reaches R0_2.a.
     */
    public StringComposeLambda(Function0 callback, String text, int changed) {
        this.kind = 0;
        this.callback = callback;
        this.text = text;
        this.changed = changed;
    }

    @Override // app.functions.ComposeFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // The Integer argument is unboxed above only to force its type and null check; its value
        // is never used.
        switch (this.kind) {
            case 0:
                // Every branch sets the low bit before updateChangedFlags, so stored flags 8 go in
                // as 9.
                R0_2.a(androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.callback, composer, this.text);
                return Unit.INSTANCE;
            case 1: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                P6.g(changedFlags, this.callback, composer, this.text);
                return Unit.INSTANCE;
            }
            case 2: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ResultComponentsKt.showOutlinedButton(changedFlags, this.callback, composer, this.text);
                return Unit.INSTANCE;
            }
            case 3: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OtpSendCodeComposables.sendCodeContent(changedFlags, this.callback, composer, this.text);
                return Unit.INSTANCE;
            }
            case 4: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpendingInformationScreenKt.closeAccountPage(changedFlags, this.callback, composer, this.text);
                return Unit.INSTANCE;
            }
            case 5: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SpendingInformationScreenKt.cardLostStolenPage(changedFlags, this.callback, composer, this.text);
                return Unit.INSTANCE;
            }
            // Reached by any kind other than 0 to 5, negatives too; only the second constructor
            // can produce such kinds.
            default: {
                int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                c7_2.b(changedFlags, this.callback, composer, this.text);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * The caller picks kind. The text comes first here, unlike the kind-0 constructor, where the
     * callback comes first.
     */
    public StringComposeLambda(String text, Function0 callback, int changed, int kind) {
        this.kind = kind;
        this.text = text;
        this.callback = callback;
        this.changed = changed;
    }
}
