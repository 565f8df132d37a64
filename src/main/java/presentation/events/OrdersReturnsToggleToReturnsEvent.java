/*
 * Defines a clicked-element analytics event with element "togglesToReturns" in the CARD_MACHINES
 * category, with no screen and no properties, available as the shared TOGGLE_TO_RETURNS instance.
 * The trailing 24 is passed to AnalyticsEvent2 unchanged.
 */
package presentation.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OrdersReturnsToggleToReturnsEvent extends AnalyticsEvent2 {
    public static final OrdersReturnsToggleToReturnsEvent TOGGLE_TO_RETURNS = new OrdersReturnsToggleToReturnsEvent(
            EventName.ClickedElement, TrackingCategory.CARD_MACHINES.getTrackedValue(),
            "togglesToReturns", null, null, 24);

    public OrdersReturnsToggleToReturnsEvent(final EventName name, final String category, final String element,
                                             final String screen, final Map properties, final int defaultsMask) {
        super(name, category, element, screen, properties, defaultsMask);
    }

    @Override
    public boolean equals(final Object o) {
        // Equality depends on type alone, so every instance matches every other one and hashCode
        // returns one constant to agree with it.
        return this == o || (o instanceof OrdersReturnsToggleToReturnsEvent);
    }

    @Override
    public int hashCode() {
        return 29130597;
    }

    @Override
    public String toString() {
        return "OrdersReturnsToggleToReturns";
    }
}
