/*
 * Singleton subtype of y5_2, created with value 1 when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class AcmeBooking extends y5_2 {
    public static final AcmeBooking instance;

    @Override
    public final boolean equals(Object obj) {
        // Equality depends on type alone, so any two AcmeBooking objects are equal whatever value
        // reached the constructor. The constant hash code stays consistent with that.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcmeBooking)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 166394702;
    }

    public final String toString() {
        return "AcmeBooking";
    }

    public AcmeBooking(int value) {
        super(value);
    }

    static {
        AcmeBooking acmeBooking = new AcmeBooking(1);
        instance = acmeBooking;
    }
}
