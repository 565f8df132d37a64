/*
 * Immutable pair of loading flags, one for the row and one for the toggle, with value equality
 * over both.
 */
package uk.co.lorrolio.telriro.filter.ui.quickfilter;

public final class QuickFilterLoadingState {
    public final boolean rowLoading;
    public final boolean toggleLoading;

    public QuickFilterLoadingState(boolean rowLoading, boolean toggleLoading) {
        this.rowLoading = rowLoading;
        this.toggleLoading = toggleLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuickFilterLoadingState)) {
            return false;
        } else {
            QuickFilterLoadingState state = (QuickFilterLoadingState) other;
            if (this.rowLoading != state.rowLoading) {
                return false;
            } else {
                return this.toggleLoading == state.toggleLoading;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so rowLoading true and
        // toggleLoading false give 1231*31 + 1237 = 39398.
        return Boolean.hashCode(this.toggleLoading) + Boolean.hashCode(this.rowLoading) * 31;
    }

    @Override
    public final String toString() {
        // The labels read isRowLoading and isToggleLoading, although the fields are named
        // rowLoading and toggleLoading.
        return "QuickFilterLoading(isRowLoading=" + this.rowLoading + ", isToggleLoading=" + this.toggleLoading
                + ")";
    }
}
