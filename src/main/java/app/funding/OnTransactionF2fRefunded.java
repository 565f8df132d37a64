/*
 * Keeps one TransactionOperationOutcomeType as an immutable value, and its equality, hash code and
 * text form depend only on that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnTransactionF2fRefunded {
    public final TransactionOperationOutcomeType outcome;

    public OnTransactionF2fRefunded(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares by reference with ==, so two wrappers match only when they share the same
        // outcome instance.
        return this == obj || obj instanceof OnTransactionF2fRefunded && this.outcome == ((OnTransactionF2fRefunded)obj).outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "OnTransactionF2fRefunded(outcome=" + this.outcome + ")";
    }
}
