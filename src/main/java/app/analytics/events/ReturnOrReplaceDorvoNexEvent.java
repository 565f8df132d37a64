/*
 * Records a tap on the return-or-replace card-machine option as a ClickedElement event in the
 * card-machines category, using a literal action string rather than a TrackingAction value.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnOrReplaceDorvoNexEvent extends AnalyticsEvent2 {
    /**
     * Label and parameters are null and the defaults mask is 24, as in the other preset click
     * events.
     */
    public static final ReturnOrReplaceDorvoNexEvent INSTANCE = new ReturnOrReplaceDorvoNexEvent(EventName.ClickedElement, TrackingCategory.CARD_MACHINES.getTrackedValue(), "clickedReturnOrReplaceDorvoNex", null, null, 24);

    public ReturnOrReplaceDorvoNexEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
