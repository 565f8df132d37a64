/*
 * Stores a single enabled flag in a final field; two instances are equal exactly when their flags
 * match, and the hash follows the same flag.
 */
package app.features;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class VirtualTerminal {
    public final boolean enabled;

    public VirtualTerminal(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof VirtualTerminal)) {
            return false;
        }
        VirtualTerminal virtualTerminal = (VirtualTerminal) object;
        // Comparing a primitive boolean needs no null handling; only the argument itself must be
        // non-null, and instanceof has already ensured that.
        return this.enabled == virtualTerminal.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("VirtualTerminal(enabled="), this.enabled, ")");
    }
}
