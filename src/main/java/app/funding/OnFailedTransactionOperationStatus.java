/*
 * Holds one TransactionOperationOutcomeType as an immutable value, and its equality, hashing and
 * printed form are all derived from that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnFailedTransactionOperationStatus {
    public final TransactionOperationOutcomeType outcome;

    public OnFailedTransactionOperationStatus(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || obj instanceof OnFailedTransactionOperationStatus && this.outcome == ((OnFailedTransactionOperationStatus)obj).outcome;
    }

    @Override
    public final int hashCode() {
        // Calls the field's hashCode directly, so a wrapper built with a null outcome throws
        // NullPointerException here.
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "OnFailedTransactionOperation(failedOutcome=" + this.outcome + ")";
    }
}
