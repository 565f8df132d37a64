/*
 * Defines a clicked-element analytics event with element "clickedNoThanks" and screen
 * "areYouSureCancel" in the CARD_MACHINES_REPLACEMENT category, with no properties, available as
 * the shared CLICKED_NO_THANKS instance. The trailing 16 is passed to AnalyticsEvent2 unchanged.
 */
package presentation.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnsClickedNoThanksEvent extends AnalyticsEvent2 {
    public static final ReturnsClickedNoThanksEvent CLICKED_NO_THANKS = new ReturnsClickedNoThanksEvent(
            EventName.ClickedElement, TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedNoThanks", "areYouSureCancel", null, 16);

    public ReturnsClickedNoThanksEvent(final EventName name, final String category, final String element,
                                       final String screen, final Map properties, final int defaultsMask) {
        super(name, category, element, screen, properties, defaultsMask);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so every instance matches every other one and hashCode
        // returns one constant to agree with it.
        return this == o || (o instanceof ReturnsClickedNoThanksEvent);
    }

    @Override
    public int hashCode() {
        return 248890685;
    }

    @Override
    public String toString() {
        return "ReturnsClickedNoThanks";
    }
}
