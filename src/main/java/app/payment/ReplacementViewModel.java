/*
 * Holds one ReplacementViewModel, a subtype of x5_2, created eagerly when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;

public final class ReplacementViewModel extends x5_2 {
    public static final ReplacementViewModel instance;

    static {
        ReplacementViewModel replacementViewModel = new ReplacementViewModel();
        instance = replacementViewModel;
    }
}
