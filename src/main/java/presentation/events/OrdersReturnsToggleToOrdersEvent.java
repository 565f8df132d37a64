/*
 * Defines a clicked-element analytics event with element "togglesToOrders" in the CARD_MACHINES
 * category, with no screen and no properties, available as the shared TOGGLE_TO_ORDERS instance.
 * The trailing 24 is passed to AnalyticsEvent2 unchanged.
 */
package presentation.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrdersReturnsToggleToOrdersEvent extends AnalyticsEvent2 {
    public static final OrdersReturnsToggleToOrdersEvent TOGGLE_TO_ORDERS = new OrdersReturnsToggleToOrdersEvent(
            EventName.ClickedElement, TrackingCategory.CARD_MACHINES.getTrackedValue(),
            "togglesToOrders", null, null, 24);

    public OrdersReturnsToggleToOrdersEvent(final EventName name, final String category, final String element,
                                            final String screen, final Map properties, final int defaultsMask) {
        super(name, category, element, screen, properties, defaultsMask);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so every instance matches every other one and hashCode
        // returns one constant to agree with it.
        return this == o || (o instanceof OrdersReturnsToggleToOrdersEvent);
    }

    @Override
    public int hashCode() {
        return 1034944643;
    }

    @Override
    public String toString() {
        return "OrdersReturnsToggleToOrders";
    }
}
