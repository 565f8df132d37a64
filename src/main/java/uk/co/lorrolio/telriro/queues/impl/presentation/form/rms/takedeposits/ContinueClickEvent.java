/*
 * Builds the click event for the continue control on the depositsWithBookings screen, recording
 * whether the user chose to take deposits. Equality, hashing and the text form all follow that one
 * choice.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import kotlin.Pair;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.collections.MapsKt;

public final class ContinueClickEvent extends AnalyticsEvent2 {
    public final boolean shouldTakeDeposits;

    public ContinueClickEvent(boolean shouldTakeDeposits) {
        // The choice reaches the event properties as text: true becomes selection "Yes" and false
        // becomes "No", next to the fixed product property.
        super(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(),
            "clickedContinue", "depositsWithBookings",
            MapsKt.mapOf(
                    new Pair<>("product", "RMS"),
                    new Pair<>("selection", shouldTakeDeposits ? "Yes" : "No")
            ));
        // Kept as a field so equals, hashCode and toString can read the choice without looking
        // into the property map.
        this.shouldTakeDeposits = shouldTakeDeposits;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContinueClickEvent)) {
            return false;
        }
        ContinueClickEvent otherEvent = (ContinueClickEvent) other;
        // Only shouldTakeDeposits is compared, so new ContinueClickEvent(true) equals any other
        // instance built with true.
        return this.shouldTakeDeposits == otherEvent.shouldTakeDeposits;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.shouldTakeDeposits);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ContinueClick(shouldTakeDeposits=").append(this.shouldTakeDeposits).append(")").toString();
    }
}
