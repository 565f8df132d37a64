/*
 * Immutable holder of a single flag telling whether a status is already compliant. Equality,
 * hashing and text form all depend only on that flag, so any two instances with the same value are
 * interchangeable.
 */
package compliance;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class OpenCompleteCompliance {
    public final boolean isStatusAlreadyCompliant;

    public OpenCompleteCompliance(boolean isStatusAlreadyCompliant) {
        this.isStatusAlreadyCompliant = isStatusAlreadyCompliant;
    }

    /** The flag under the name the PCI navigation reads (statusAlreadyCompliant). */
    public final boolean getStatusAlreadyCompliant() {
        return this.isStatusAlreadyCompliant;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OpenCompleteCompliance)) {
            return false;
        }
        // Only the flag is compared, so the result depends on nothing else in the object.
        return this.isStatusAlreadyCompliant == ((OpenCompleteCompliance) obj).isStatusAlreadyCompliant;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so there are just two possible
        // hashes.
        return Boolean.hashCode(this.isStatusAlreadyCompliant);
    }

    @Override
    public final String toString() {
        // The helper receives the opening text, the flag and the closing parenthesis, which yields
        // text such as OpenCompleteCompliance(isStatusAlreadyCompliant=true).
        return z0_2.n(new StringBuilder("OpenCompleteCompliance(isStatusAlreadyCompliant="), this.isStatusAlreadyCompliant, ")");
    }
}
