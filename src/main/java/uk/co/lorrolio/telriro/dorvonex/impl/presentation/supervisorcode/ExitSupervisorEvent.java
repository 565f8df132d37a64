/*
 * Immutable SupervisorCodeEvent holding one isSuccessful flag and compared by value.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.supervisorcode;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class ExitSupervisorEvent implements SupervisorCodeEvent {
    public final boolean isSuccessful;

    public ExitSupervisorEvent(boolean isSuccessful) {
        this.isSuccessful = isSuccessful;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Two events are equal only when both are ExitSupervisorEvent and their flags match.
        return (other instanceof ExitSupervisorEvent) && this.isSuccessful == ((ExitSupervisorEvent) other).isSuccessful;
    }

    @Override
    public final int hashCode() {
        // Agrees with equals: true hashes to 1231 and false to 1237.
        return Boolean.hashCode(this.isSuccessful);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("Exit(isSuccessful="), this.isSuccessful, ")");
    }
}
