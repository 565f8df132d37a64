/*
 * Singleton y5_2 subtype, created once with value 1 when the class loads.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class Chip extends y5_2 {
    public static final Chip instance;

    @Override
    public final boolean equals(Object obj) {
        // Equal to every Chip regardless of the value passed in. The constant hash code matches
        // that type-only rule.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Chip)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 2009936839;
    }

    public final String toString() {
        return "Chip";
    }

    public Chip(int value) {
        super(value);
    }

    static {
        Chip chip = new Chip(1);
        instance = chip;
    }
}
