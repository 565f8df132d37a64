/*
 * Immutable value with two flags for the invite accept error screen; two instances are equal only
 * when both flags match, and hashCode adds the customers flag's hash to 31 times the loading
 * flag's hash.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.pending;

public final class InviteAcceptErrorState {
    public final boolean isLoading;
    public final boolean hasCustomers;

    public InviteAcceptErrorState(boolean isLoading, boolean hasCustomers) {
        this.isLoading = isLoading;
        this.hasCustomers = hasCustomers;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InviteAcceptErrorState)) {
            return false;
        }
        InviteAcceptErrorState o = (InviteAcceptErrorState) other;
        if (isLoading != o.isLoading) {
            return false;
        }
        return hasCustomers == o.hasCustomers;
    }

    @Override
    public final int hashCode() {
        // Example: (true, false) gives 1231 * 31 + 1237 = 39398, while (false, true) gives 1237 *
        // 31 + 1231 = 39578, so the order of the flags matters.
        int hash = Boolean.hashCode(isLoading) * 31;
        return Boolean.hashCode(hasCustomers) + hash;
    }

    @Override
    public final String toString() {
        return "InviteAcceptErrorState(isLoading=" + isLoading + ", hasCustomers=" + hasCustomers + ")";
    }
}
