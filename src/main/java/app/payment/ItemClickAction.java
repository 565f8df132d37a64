/*
 * Holds one ItemClickAction, a subtype of x5_2, created eagerly in the static instance field.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2;

public final class ItemClickAction extends x5_2 {
    public static final ItemClickAction instance;

    static {
        ItemClickAction itemClickAction = new ItemClickAction();
        instance = itemClickAction;
    }
}
