/*
 * Defines one shared analytics click event for closing the FAQ. Every instance is treated as
 * equal, with a fixed hash and a fixed text label.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClosedFaqEvent extends AnalyticsEvent2 {
    public ClosedFaqEvent(EventName eventName, String str, String str2, String str3, Map map, int i2) {
        super(eventName, str, str2, str3, map);
    }

    /**
     * Built like the application-details close event, but with the element name closedFAQ; the
     * property map is product=RMS.
     */
    public static final ClosedFaqEvent CLOSED_FAQ = new ClosedFaqEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "closedFAQ", null, MapsKt.mapOf(new Pair("product", "RMS")), 8);

    @Override
    public final boolean equals(Object other) {
        // Any two ClosedFaqEvent objects compare equal, whatever values were passed to the super
        // constructor.
        return this == other || (other instanceof ClosedFaqEvent);
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent with equals, which treats every instance as
        // the same value.
        return 680756767;
    }

    @Override
    public final String toString() {
        return "ClickedBack";
    }
}
