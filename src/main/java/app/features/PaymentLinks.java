/*
 * Holds one enabled flag in a final field and bases equality, hashing and the printed form on that
 * flag alone.
 */
package app.features;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class PaymentLinks {
    public final boolean enabled;

    public PaymentLinks(boolean bl) {
        this.enabled = bl;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PaymentLinks)) {
            return false;
        }
        PaymentLinks payments = (PaymentLinks) object;
        return this.enabled == payments.enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so only two hash values ever
        // occur.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("PaymentLinks(enabled="), this.enabled, ")");
    }
}
