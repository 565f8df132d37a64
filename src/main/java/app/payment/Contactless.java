/*
 * Singleton y5_2 subtype whose shared instance is constructed with value 1 during class loading.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class Contactless extends y5_2 {
    public static final Contactless instance;

    @Override
    public final boolean equals(Object obj) {
        // Every Contactless compares equal to every other, since the superclass value is not
        // checked. The fixed hash constant keeps sets and maps consistent with that.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Contactless)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 556516830;
    }

    public final String toString() {
        return "Contactless";
    }

    public Contactless(int value) {
        super(value);
    }

    static {
        Contactless contactless = new Contactless(1);
        instance = contactless;
    }
}
