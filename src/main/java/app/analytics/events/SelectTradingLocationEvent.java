/*
 * Describes the trading-location picker in the card-machine ordering category, sent without
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectTradingLocationEvent extends ScreenEvent2 {
    /**
     * Shared preset; the public constructor permits variants that carry a parameter map.
     */
    public static final SelectTradingLocationEvent INSTANCE = new SelectTradingLocationEvent("selectTradingLocation", TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), null);

    public SelectTradingLocationEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
