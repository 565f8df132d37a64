/*
 * Singleton subtype of v5 built with its no-argument constructor. Its equals and hashCode depend
 * on type alone, so every PartiallyCollected equals every other and all share one fixed hash code.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.v5;

public final class PartiallyCollected extends v5 {
    public static final PartiallyCollected instance;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartiallyCollected)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return 128957604;
    }

    public final String toString() {
        return "PartiallyCollected";
    }

    static {
        PartiallyCollected partiallyCollected = new PartiallyCollected();
        instance = partiallyCollected;
    }
}
