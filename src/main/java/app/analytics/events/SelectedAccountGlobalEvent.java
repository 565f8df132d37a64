/*
 * Records a click on the global account selector as a ClickedElement event under the navigation
 * category, with action "selectedAccountGlobal" and no label or parameters.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedAccountGlobalEvent extends AnalyticsEvent2 {
    /**
     * The 24 is the defaults mask shared with the other preset click events, whereas
     * SpendingToggleFreezeEvent uses 8.
     */
    public static final SelectedAccountGlobalEvent INSTANCE = new SelectedAccountGlobalEvent(EventName.ClickedElement, TrackingCategory.NAVIGATION.getTrackedValue(), "selectedAccountGlobal", null, null, 24);

    public SelectedAccountGlobalEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
