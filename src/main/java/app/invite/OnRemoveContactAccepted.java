/*
 * Event value recording whether removing a contact was accepted. Two events are equal exactly when
 * their flags match.
 */
package app.invite;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

public final class OnRemoveContactAccepted {
    public final boolean accepted;

    public OnRemoveContactAccepted(boolean z) {
        this.accepted = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnRemoveContactAccepted)) {
            return false;
        }
        return this.accepted == ((OnRemoveContactAccepted) obj).accepted;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives one fixed value for true and another for false, so equal events
        // always hash alike.
        return Boolean.hashCode(this.accepted);
    }

    @Override
    public final String toString() {
        return z0_2.n(new StringBuilder("OnRemoveContactAccepted(accepted="), this.accepted, ")");
    }
}
