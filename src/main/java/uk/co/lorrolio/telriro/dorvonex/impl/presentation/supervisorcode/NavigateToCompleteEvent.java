/*
 * Immutable SupervisorCodeEvent carrying one isSuccessful flag, with equality by value.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class NavigateToCompleteEvent implements SupervisorCodeEvent {
    public final boolean isSuccessful;

    public NavigateToCompleteEvent(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Equal only to another NavigateToCompleteEvent whose flag has the same value.
        return (other instanceof NavigateToCompleteEvent) && this.isSuccessful == ((NavigateToCompleteEvent) other).isSuccessful;
    }

    @Override
    public final int hashCode() {
        // Matches equals, giving 1231 for true and 1237 for false.
        return Boolean.hashCode(this.isSuccessful);
    }

    @Override
    public final String toString() {
        // The text starts with "NavigateToCompleteScreen(isSuccessful=" and z0_2.n receives the
        // flag and closing parenthesis.
        return z0_2.n(new StringBuilder("NavigateToCompleteScreen(isSuccessful="), this.isSuccessful, ")");
    }
}
