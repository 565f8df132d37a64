/*
 * Immutable value for the refer screen, made of three flags, with value equality over all three
 * and a copy helper that picks each new value from either the old state or an argument.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;


public final class ReferState {
    public final boolean isLoading;
    public final boolean isCreatingLink;
    public final boolean hasMultipleLocations;

    public ReferState(boolean isLoading, boolean isCreatingLink, boolean hasMultipleLocations) {
        this.isLoading = isLoading;
        this.isCreatingLink = isCreatingLink;
        this.hasMultipleLocations = hasMultipleLocations;
    }

    // Copies the state; each bit set in mask keeps the corresponding current value.
    public static ReferState copy(ReferState state, boolean isCreatingLink, boolean hasMultipleLocations, int mask) {
        // isLoading has no parameter, so when bit 1 is clear it becomes false; with mask 5 (bits 1
        // and 4), isLoading and hasMultipleLocations come from state and isCreatingLink comes from
        // the argument.
        boolean newIsLoading = (mask & 1) != 0 ? state.isLoading : false;
        boolean newIsCreatingLink = (mask & 2) != 0 ? state.isCreatingLink : isCreatingLink;
        boolean newHasMultipleLocations = (mask & 4) != 0 ? state.hasMultipleLocations : hasMultipleLocations;
        return new ReferState(newIsLoading, newIsCreatingLink, newHasMultipleLocations);
    }

    /**
     * Compares the same three flags, in the same order, that hashCode combines, so equal states
     * always hash alike.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ReferState)) {
            return false;
        }
        ReferState other = (ReferState) o;
        boolean otherIsLoading = other.isLoading;
        if (this.isLoading != otherIsLoading) {
            return false;
        }
        if (isCreatingLink != other.isCreatingLink) {
            return false;
        }
        return hasMultipleLocations == other.hasMultipleLocations;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier in field order; with all three flags false each Boolean hash is
        // 1237, giving (1237*31+1237)*31+1237 = 1228341.
        int result = (Boolean.hashCode(isLoading) * 31 + Boolean.hashCode(isCreatingLink)) * 31;
        return Boolean.hashCode(hasMultipleLocations) + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("ReferState(isLoading=").append(isLoading).append(", isCreatingLink=").append(isCreatingLink)
                .append(", hasMultipleLocations=").append(hasMultipleLocations).append(")").toString();
    }
}
