/*
 * Singleton y5_2 subtype whose instance is created with value 1 when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class ECommerce extends y5_2 {
    public static final ECommerce instance;

    @Override
    public final boolean equals(Object obj) {
        // Any two ECommerce objects are equal, because the constructor value never takes part in
        // the comparison. The fixed hash code stays consistent with that.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ECommerce)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 511897541;
    }

    public final String toString() {
        return "ECommerce";
    }

    public ECommerce(int value) {
        super(value);
    }

    static {
        ECommerce eCommerce = new ECommerce(1);
        instance = eCommerce;
    }
}
