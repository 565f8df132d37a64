/*
 * Holds one ReplacementNavEvent, a subtype of x5_2, created eagerly when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;

public final class ReplacementNavEvent extends x5_2 {
    public static final ReplacementNavEvent instance;

    static {
        ReplacementNavEvent replacementNavEvent = new ReplacementNavEvent();
        instance = replacementNavEvent;
    }
}
