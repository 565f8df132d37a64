/*
 * Singleton y5_2 subtype whose shared instance is built with value 1 in the static block.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class AcmePocket extends y5_2 {
    public static final AcmePocket instance;

    @Override
    public final boolean equals(Object obj) {
        // Any AcmePocket equals any other, because the constructor value is never compared. A
        // fixed hash code keeps hashing consistent with this.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AcmePocket)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 1791291393;
    }

    public final String toString() {
        return "AcmePocket";
    }

    public AcmePocket(int value) {
        super(value);
    }

    static {
        AcmePocket acmePocket = new AcmePocket(1);
        instance = acmePocket;
    }
}
