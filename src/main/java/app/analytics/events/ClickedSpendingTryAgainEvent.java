/*
 * Defines a click analytics event in the cards category whose action string is taken from the
 * tracking action enum rather than written inline.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedSpendingTryAgainEvent extends AnalyticsEvent2 {

    /**
     * Declared without an initializer so the static block below can assign it, and final makes
     * that the only assignment.
     */
    public static final ClickedSpendingTryAgainEvent EVENT;

    static {
        EventName name = EventName.ClickedElement;
        // The action text is read from the enum at class initialization, so changing that enum's
        // action value changes what this event reports.
        String trackingActionValue = TrackingAction.SPENDING_CLICKED_TRY_AGAIN.getTrackingActionValue();
        // The label and properties are null, and the mask is 24.
        EVENT = new ClickedSpendingTryAgainEvent(name, TrackingCategory.CARDS.getTrackedValue(), trackingActionValue,
                null, null, 24);
    }

    public ClickedSpendingTryAgainEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
