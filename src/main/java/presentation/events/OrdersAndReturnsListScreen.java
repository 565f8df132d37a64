/*
 * Defines a screen event named "ordersAndReturns" in the CARD_MACHINES category with no
 * properties, available as the shared ORDERS_AND_RETURNS instance.
 */
package presentation.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrdersAndReturnsListScreen extends ScreenEvent2 {
    public static final OrdersAndReturnsListScreen ORDERS_AND_RETURNS = new OrdersAndReturnsListScreen(
            "ordersAndReturns", TrackingCategory.CARD_MACHINES.getTrackedValue(), null);

    public OrdersAndReturnsListScreen(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so all instances are equal and hashCode returns one
        // constant to stay consistent with it.
        return this == o || (o instanceof OrdersAndReturnsListScreen);
    }

    @Override
    public int hashCode() {
        return -52461769;
    }

    @Override
    public String toString() {
        // The label returned here differs from the screen name given to the superclass.
        return "DorvoNexOrdersAndReturnsList";
    }
}
