/*
 * Defines a clicked-element analytics event with element "clickedCancelReturn" and screen
 * "returnDetails" in the CARD_MACHINES_REPLACEMENT category, with no properties, available as the
 * shared CLICKED_CANCEL_RETURN instance. The trailing 16 is passed to AnalyticsEvent2 unchanged.
 */
package presentation.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnsClickedCancelReturnEvent extends AnalyticsEvent2 {
    public static final ReturnsClickedCancelReturnEvent CLICKED_CANCEL_RETURN = new ReturnsClickedCancelReturnEvent(
            EventName.ClickedElement, TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedCancelReturn", "returnDetails", null, 16);

    public ReturnsClickedCancelReturnEvent(final EventName name, final String category, final String element,
                                           final String screen, final Map properties, final int defaultsMask) {
        super(name, category, element, screen, properties, defaultsMask);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so every instance matches every other one and hashCode
        // returns one constant to agree with it.
        return this == o || (o instanceof ReturnsClickedCancelReturnEvent);
    }

    @Override
    public int hashCode() {
        return -213738467;
    }

    @Override
    public String toString() {
        return "ReturnsClickedCancelReturn";
    }
}
