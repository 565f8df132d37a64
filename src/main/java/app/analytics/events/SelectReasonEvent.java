/*
 * Describes the reason selection screen in the card-machine ordering category, with no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectReasonEvent extends ScreenEvent2 {
    /**
     * Preset; SelectTradingLocationEvent uses the same category.
     */
    public static final SelectReasonEvent INSTANCE = new SelectReasonEvent("selectReason", TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), null);

    public SelectReasonEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
