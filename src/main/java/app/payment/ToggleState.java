/*
 * Holds one ToggleState, a subtype of x5_2, created once when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;

public final class ToggleState extends x5_2 {
    public static final ToggleState instance;

    static {
        ToggleState toggleState = new ToggleState();
        instance = toggleState;
    }
}
