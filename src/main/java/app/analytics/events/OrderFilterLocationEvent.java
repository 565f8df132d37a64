/*
 * Describes the order-side location filter screen, tagged with the card-machines category and no
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrderFilterLocationEvent extends ScreenEvent2 {
    /**
     * Unlike FilterLocationsEvent, which uses the team-members category and the name
     * "filterLocations".
     */
    public static final OrderFilterLocationEvent INSTANCE = new OrderFilterLocationEvent("orderFilterLocation", TrackingCategory.CARD_MACHINES.getTrackedValue(), null);

    public OrderFilterLocationEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
