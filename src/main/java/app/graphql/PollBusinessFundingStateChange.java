/*
 * Carries one flag saying whether a business funding state changed, as an immutable value compared
 * on that flag.
 */
package app.graphql;

public final class PollBusinessFundingStateChange {
    public final boolean hasStateChanged;

    public PollBusinessFundingStateChange(boolean hasStateChanged) {
        this.hasStateChanged = hasStateChanged;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PollBusinessFundingStateChange)) {
            return false;
        }

        return this.hasStateChanged == ((PollBusinessFundingStateChange) obj).hasStateChanged;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode yields 1231 for true and 1237 for false, so only these two hashes
        // occur.
        return Boolean.hashCode(this.hasStateChanged);
    }

    @Override
    public final String toString() {
        // The builder holds the label, and z0_2.n receives it along with the flag and the closing
        // parenthesis.
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2.n(new StringBuilder("PollBusinessFundingStateChange(hasStateChanged="), this.hasStateChanged, ")");
    }
}
