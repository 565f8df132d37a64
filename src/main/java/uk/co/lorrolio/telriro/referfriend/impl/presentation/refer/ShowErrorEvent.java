package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

/**
 * Two instances are equal exactly when isNetworkError matches, and hashCode uses only that flag,
 * keeping the two consistent.
 */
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
        return z0_2.n(new StringBuilder("ShowError(isNetworkError="), isNetworkError, ")");
    }
}
