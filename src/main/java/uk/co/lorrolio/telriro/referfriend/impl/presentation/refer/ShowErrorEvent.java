/*
 * Event carrying one flag saying whether the error was a network error, with equality and hashing
 * based only on that flag.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;


public final class ShowErrorEvent implements ReferEvent {
    public final boolean isNetworkError;

    public ShowErrorEvent(boolean isNetworkError) {
        this.isNetworkError = isNetworkError;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShowErrorEvent)) {
            return false;
        }
        ShowErrorEvent other = (ShowErrorEvent) o;
        return isNetworkError == other.isNetworkError;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(isNetworkError);
    }

    @Override
    public final String toString() {
        // The text starts with ShowError rather than the class name, so log searches should use
        // that prefix.
        return new StringBuilder("ShowError(isNetworkError=").append(isNetworkError).append(")").toString();
    }
}
