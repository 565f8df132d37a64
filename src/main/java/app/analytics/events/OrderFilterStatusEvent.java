/*
 * Describes the order status filter screen under the card-machines category, without parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrderFilterStatusEvent extends ScreenEvent2 {
    /**
     * OrderFilterLocationEvent and OrderFiltersEvent share this category with it.
     */
    public static final OrderFilterStatusEvent INSTANCE = new OrderFilterStatusEvent("orderFilterStatus", TrackingCategory.CARD_MACHINES.getTrackedValue(), null);

    public OrderFilterStatusEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
