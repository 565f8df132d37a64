/*
 * Records a tap on the settings icon in the spending area as a ClickedElement event in the cards
 * category, with its action from TrackingAction.SPENDING_CLICKED_SETTINGS_ICON.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedSettingsIconEvent extends AnalyticsEvent2 {
    /**
     * Null label and parameters and defaults mask 24, as for the other preset Spending click
     * events.
     */
    public static final SpendingClickedSettingsIconEvent INSTANCE = new SpendingClickedSettingsIconEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_SETTINGS_ICON.getTrackingActionValue(), null, null, 24);

    public SpendingClickedSettingsIconEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
