/*
 * Holds one ReplacementNavEventDismiss, a subtype of x5_2, created once in the static initializer
 * and exposed as instance.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;

public final class ReplacementNavEventDismiss extends x5_2 {
    public static final ReplacementNavEventDismiss instance;

    static {
        ReplacementNavEventDismiss replacementNavEventDismiss = new ReplacementNavEventDismiss();
        instance = replacementNavEventDismiss;
    }
}
