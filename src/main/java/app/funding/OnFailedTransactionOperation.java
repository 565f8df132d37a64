/*
 * Holds a single TransactionOperationOutcomeType as an immutable value, and its equality, hashing
 * and printing depend on that one field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnFailedTransactionOperation {
    public final TransactionOperationOutcomeType outcome;

    public OnFailedTransactionOperation(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        // The outcome fields are compared by reference with ==, so equality needs the identical
        // outcome instance.
        return this == obj || obj instanceof OnFailedTransactionOperation && this.outcome == ((OnFailedTransactionOperation)obj).outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "OnFailedTransactionOperation(failedOutcome=" + this.outcome + ")";
    }
}
