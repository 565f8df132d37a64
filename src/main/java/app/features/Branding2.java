/*
 * Wraps a single on/off flag in a final field; equality, hash and printed text all come from that
 * flag alone, so two instances with the same flag can be used in place of each other.
 */
package app.features;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class Branding2 {
    public final boolean enabled;

    public Branding2(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Branding2)) {
            return false;
        }
        Branding2 branding2 = (Branding2) object;
        // Only the flag is compared, because the class holds no other state.
        return this.enabled == branding2.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("Branding(enabled="), this.enabled, ")");
    }
}
