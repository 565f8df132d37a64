/*
 * Singleton y5_2 subtype whose shared instance is created with value 1 in the static initializer.
 */
package app.payment;

import com.google.android.gms.internal.mlkit_vision_barcode.y5_2;

public final class VirtualTerminal extends y5_2 {
    public static final VirtualTerminal instance;

    @Override
    public final boolean equals(Object obj) {
        // Any two VirtualTerminal objects compare equal, because the constructor value plays no
        // part in the comparison. The constant hash code keeps hashing consistent with this.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VirtualTerminal)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return -363900852;
    }

    public final String toString() {
        return "VirtualTerminal";
    }

    public VirtualTerminal(int value) {
        super(value);
    }

    static {
        VirtualTerminal virtualTerminal = new VirtualTerminal(1);
        instance = virtualTerminal;
    }
}
