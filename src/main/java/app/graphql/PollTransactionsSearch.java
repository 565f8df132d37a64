/*
 * Carries one flag saying whether new transactions exist, and equality and hashing depend only on
 * that flag.
 */
package app.graphql;

public final class PollTransactionsSearch {
    public final boolean newTransactions;

    public PollTransactionsSearch(boolean newTransactions) {
        this.newTransactions = newTransactions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PollTransactionsSearch)) {
            return false;
        }

        return this.newTransactions == ((PollTransactionsSearch) obj).newTransactions;
    }

    @Override
    public final int hashCode() {
        // true hashes to 1231 and false to 1237, following Boolean.hashCode.
        return Boolean.hashCode(this.newTransactions);
    }

    @Override
    public final String toString() {
        // The label builder, the flag and the closing parenthesis are passed together to z0_2.n.
        return com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2.n(new StringBuilder("PollTransactionsSearch(newTransactions="), this.newTransactions, ")");
    }
}
