/*
 * Holds one PickerViewModel, a subtype of x5_2, created once in the static initializer.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;

public final class PickerViewModel extends x5_2 {
    public static final PickerViewModel instance;

    static {
        PickerViewModel pickerViewModelState = new PickerViewModel();
        instance = pickerViewModelState;
    }
}
