/*
 * Holds one TransactionOperationOutcomeType as an immutable value, and equals, hashCode and
 * toString all derive from that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnTransactionRefunded {
    public final TransactionOperationOutcomeType outcome;

    public OnTransactionRefunded(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof OnTransactionRefunded && this.outcome == ((OnTransactionRefunded)obj).outcome;
    }

    @Override
    public final int hashCode() {
        // Calls the field's hashCode, so a null outcome throws NullPointerException here.
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "OnTransactionRefunded(outcome=" + this.outcome + ")";
    }
}
