/*
 * Function object that captures heading and body resource ids, an enabled flag, two no-argument
 * callbacks and the changed flags, then forwards them to U6_2.a with the Composer it is given.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.U6_2;

import kotlin.Unit;

public final class ErrorContentLambda implements Function2<Object, Object, Object> {
    public final boolean enabled;
    public final Function0 onAction;
    public final Function0 onDismiss;
    public final int changed;
    public final int headingRes;
    public final int bodyRes;

    /**
     * Arguments arrive heading first and body second, and the two callbacks are stored in the
     * order given, as onAction then onDismiss.
     */
    public ErrorContentLambda(int headingRes, int bodyRes, boolean z, Function0 noArgAction, Function0 noArgAction2, int i2) {
        this.headingRes = headingRes;
        this.bodyRes = bodyRes;
        this.enabled = z;
        this.onAction = noArgAction;
        this.onDismiss = noArgAction2;
        this.changed = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Only the stored changed value is used, with its lowest bit set; the incoming integer is
        // unboxed and dropped.
        int i = androidx.compose.runtime.c_2.X(this.changed | 1);
        U6_2.a(this.headingRes, this.bodyRes, this.enabled, this.onAction, this.onDismiss, composer, i);
        return Unit.INSTANCE;
    }
}
