/*
 * Defines a clicked-element analytics event with element "clickedYesCancel" and screen
 * "areYouSureCancel" in the CARD_MACHINES_REPLACEMENT category, with no properties, available as
 * the shared CLICKED_YES_CANCEL instance. The trailing 16 is passed to AnalyticsEvent2 unchanged.
 */
package presentation.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnsClickedYesCancelEvent extends AnalyticsEvent2 {
    public static final ReturnsClickedYesCancelEvent CLICKED_YES_CANCEL = new ReturnsClickedYesCancelEvent(
            EventName.ClickedElement, TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedYesCancel", "areYouSureCancel", null, 16);

    public ReturnsClickedYesCancelEvent(final EventName name, final String category, final String element,
                                        final String screen, final Map properties, final int defaultsMask) {
        super(name, category, element, screen, properties, defaultsMask);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so every instance matches every other one and hashCode
        // returns one constant to agree with it.
        return this == o || (o instanceof ReturnsClickedYesCancelEvent);
    }

    @Override
    public int hashCode() {
        return 1153803598;
    }

    @Override
    public String toString() {
        return "ReturnsClickedYesCancel";
    }
}
