/*
 * Defines a screen-view analytics event for confirming order details in the card machines ordering
 * category, exposed as one shared preset.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ConfirmOrderDetailsScreen extends ScreenEvent2 {

    /**
     * The properties map is left null.
     */
    public static final ConfirmOrderDetailsScreen SCREEN = new ConfirmOrderDetailsScreen("confirmOrderDetails",
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), null);

    public ConfirmOrderDetailsScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
