/*
 * Keeps one TransactionOperationOutcomeType as an immutable value, and equals, hashCode and
 * toString each depend solely on that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnFailedTransactionOperationRetry {
    public final TransactionOperationOutcomeType outcome;

    public OnFailedTransactionOperationRetry(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal only when both are OnFailedTransactionOperationRetry and hold the
        // same outcome instance, as == compares references.
        return this == obj || obj instanceof OnFailedTransactionOperationRetry && this.outcome == ((OnFailedTransactionOperationRetry)obj).outcome;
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
