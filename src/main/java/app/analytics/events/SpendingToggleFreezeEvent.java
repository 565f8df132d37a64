/*
 * Records a freeze-toggle click in the cards category, with the switch state kept both as a field
 * and as the "switchType" parameter. Equality, hashing and the text form all depend only on that
 * state.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingToggleFreezeEvent extends AnalyticsEvent2 {
    /**
     * Kept so that equals, hashCode and toString can use the state without reading the parameter
     * map.
     */
    public final boolean enabled;

    public SpendingToggleFreezeEvent(boolean enabled) {
        // mapOf with one Pair gives a single-entry map; for example, enabled true yields
        // {switchType=true}. The defaults mask of 8 differs from the 24 of the preset events.
        super(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_FREEZE_CARD.getTrackingActionValue(), null, MapsKt.mapOf(new Pair<>("switchType", enabled)), 8);
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SpendingToggleFreezeEvent)) return false;
        SpendingToggleFreezeEvent that = (SpendingToggleFreezeEvent) other;
        // Only enabled is compared. Every other constructor argument is fixed or derived from it,
        // so two instances with the same flag are built from the same data.
        return this.enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, which is consistent with
        // equals.
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // The text prefix reads SpendingToggleFreeze(isEnabledToggle=, not the class name; it is
        // passed to z0_2.n together with the flag and the closing bracket.
        return z0_2.n(new StringBuilder("SpendingToggleFreeze(isEnabledToggle="), this.enabled, ")");
    }
}
