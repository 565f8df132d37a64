/*
 * Singleton y5_2 subtype, created with value 1 in the static block.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class Swipe extends y5_2 {
    public static final Swipe instance;

    @Override
    public final boolean equals(Object obj) {
        // All Swipe objects are equal, because the constructor value is never compared. The fixed
        // hash code stays consistent with that.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Swipe)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2101244129;
    }

    public final String toString() {
        return "Swipe";
    }

    public Swipe(int value) {
        super(value);
    }

    static {
        Swipe swipe = new Swipe(1);
        instance = swipe;
    }
}
