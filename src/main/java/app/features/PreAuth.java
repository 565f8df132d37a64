/*
 * Wraps one enabled flag in a final field that is compared, hashed and printed and is never
 * changed after construction.
 */
package app.features;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class PreAuth {
    public final boolean enabled;

    public PreAuth(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Different flag classes never compare equal, because the type is checked before the flag
        // is read.
        if (!(object instanceof PreAuth)) {
            return false;
        }
        PreAuth preAuth = (PreAuth) object;
        return this.enabled == preAuth.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("Preauth(enabled="), this.enabled, ")");
    }
}
