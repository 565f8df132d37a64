/*
 * Holds one TransactionOperationOutcomeType as an immutable value, and its equality, hashing and
 * printing all read that field.
 */
package app.funding;

import uk.co.lorrolio.telriro.data.type.TransactionOperationOutcomeType;

public final class OnPreAuthReleased {
    public final TransactionOperationOutcomeType outcome;

    public OnPreAuthReleased(final TransactionOperationOutcomeType outcome) {
        this.outcome = outcome;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only when the outcome fields are the same instance, since == compares references.
        return this == obj || obj instanceof OnPreAuthReleased && this.outcome == ((OnPreAuthReleased)obj).outcome;
    }

    @Override
    public final int hashCode() {
        return this.outcome.hashCode();
    }

    @Override
    public final String toString() {
        return "OnPreAuthReleased(outcome=" + this.outcome + ")";
    }
}
