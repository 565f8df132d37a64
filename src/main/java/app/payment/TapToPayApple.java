/*
 * Singleton y5_2 subtype whose shared instance is constructed with value 1 during class loading.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class TapToPayApple extends y5_2 {
    public static final TapToPayApple instance;

    @Override
    public final boolean equals(Object obj) {
        // Type alone decides equality, so any two TapToPayApple objects are equal whatever value
        // they carry. The constant hash code follows the same rule.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TapToPayApple)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 504175125;
    }

    public final String toString() {
        return "TapToPayApple";
    }

    public TapToPayApple(int value) {
        super(value);
    }

    static {
        TapToPayApple tapToPayApple = new TapToPayApple(1);
        instance = tapToPayApple;
    }
}
