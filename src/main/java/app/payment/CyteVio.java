/*
 * Singleton y5_2 subtype, built once with value 1 in the static initializer.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class CyteVio extends y5_2 {
    public static final CyteVio instance;

    @Override
    public final boolean equals(Object obj) {
        // Type decides equality: all CyteVio objects are equal whatever their constructor value.
        // The constant hash code follows the same rule.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CyteVio)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 355063877;
    }

    public final String toString() {
        return "CyteVio";
    }

    public CyteVio(int value) {
        super(value);
    }

    static {
        CyteVio cyteVio = new CyteVio(1);
        instance = cyteVio;
    }
}
