/*
 * Declares the screen-view event for virtualQueuesAndBookings under the queues-and-bookings
 * category with a null property map, shared as virtualQueuesScreen.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.landing;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class VirtualQueuesScreenEvent extends ScreenEvent2 {
    public static final VirtualQueuesScreenEvent virtualQueuesScreen = new VirtualQueuesScreenEvent(
            "virtualQueuesAndBookings", TrackingCategory.QUEUES_BOOKINGS.getTrackedValue(), null);

    /**
     * Forwards the screen name, category and property map to ScreenEvent2 as they are.
     */
    public VirtualQueuesScreenEvent(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
