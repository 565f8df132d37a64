/*
 * Holds one TransactionOperationOutcomeType as an immutable value, and equals, hashCode and
 * toString all derive from that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnTransactionReversed {
    public final TransactionOperationOutcomeType outcome;

    public OnTransactionReversed(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the same outcome instance, because the fields are compared with ==.
        return this == obj || obj instanceof OnTransactionReversed && this.outcome == ((OnTransactionReversed)obj).outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "OnTransactionReversed(outcome=" + this.outcome + ")";
    }
}
