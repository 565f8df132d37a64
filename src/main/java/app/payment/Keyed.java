/*
 * Singleton y5_2 subtype, created with value 1 when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class Keyed extends y5_2 {
    public static final Keyed instance;

    @Override
    public final boolean equals(Object obj) {
        // All Keyed objects compare equal whatever value they were built with. The constant hash
        // code keeps hashing consistent with this.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Keyed)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -2109153501;
    }

    public final String toString() {
        return "Keyed";
    }

    public Keyed(int value) {
        super(value);
    }

    static {
        Keyed keyed = new Keyed(1);
        instance = keyed;
    }
}
