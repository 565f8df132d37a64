/*
 * Describes the order filters screen for analytics in the card-machines category, with no
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrderFiltersEvent extends ScreenEvent2 {
    /**
     * Shared preset, in the same category as OrderFilterLocationEvent and OrderFilterStatusEvent.
     */
    public static final OrderFiltersEvent INSTANCE = new OrderFiltersEvent("orderFilters", TrackingCategory.CARD_MACHINES.getTrackedValue(), null);

    public OrderFiltersEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
