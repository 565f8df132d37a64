/*
 * Supplies one shared ClickedElement analytics event with action clickedDone in the
 * CARD_MACHINE_ACTIVATION tracking category. Its label and properties are null, and 24 goes to
 * AnalyticsEvent2 as its defaults argument.
 */
package uk.co.lorrolio.telriro.lanbenia.impl.data;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedDoneEvent extends AnalyticsEvent2 {
    public static final ClickedDoneEvent INSTANCE = new ClickedDoneEvent(EventName.ClickedElement, TrackingCategory.CARD_MACHINE_ACTIVATION.getTrackedValue(), "clickedDone", null, null, 24);

    public ClickedDoneEvent(EventName eventName, String category, String action, String label, Map<String, ? extends Object> properties, int defaults) {
        super(eventName, category, action, label, properties, defaults);
    }
}
