/*
 * Immutable state with a single flag for the wrong account screen; equality and hashing depend
 * only on isLoading, and toString builds its text through a helper.
 */
package uk.co.lorrolio.telriro.invite.impl.presentation.wrongaccount;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class WrongAccountState {
    public final boolean isLoading;

    public WrongAccountState(boolean isLoading) {
        this.isLoading = isLoading;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WrongAccountState)) {
            return false;
        }
        WrongAccountState o = (WrongAccountState) other;
        return isLoading == o.isLoading;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal states always hash
        // alike.
        return Boolean.hashCode(isLoading);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("WrongAccountState(isLoading="), isLoading, ")");
    }
}
