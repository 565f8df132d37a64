/*
 * Defines a screen-view analytics event for the order confirmed screen in the card machines
 * ordering category, with one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrderConfirmedScreen extends ScreenEvent2 {

    /**
     * The properties map is null for this preset.
     */
    public static final OrderConfirmedScreen SCREEN = new OrderConfirmedScreen("orderConfirmed",
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), null);

    public OrderConfirmedScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
