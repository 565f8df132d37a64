/*
 * Holds one enabled flag in a final field; equals, hashCode and toString each read only that flag,
 * so equal flags give equal objects and equal hashes.
 */
package app.features;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class OnlineCheckout {
    public final boolean enabled;

    public OnlineCheckout(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // instanceof rejects null and every other flag class, so an instance never equals, say, a
        // PreAuth that holds the same flag.
        if (!(object instanceof OnlineCheckout)) {
            return false;
        }
        OnlineCheckout onlineCheckout = (OnlineCheckout) object;
        return this.enabled == onlineCheckout.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("OnlineCheckout(enabled="), this.enabled, ")");
    }
}
