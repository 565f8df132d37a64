/*
 * Describes a sign-up analytics click event labelled clickedBack and notEligible, with a product
 * property of RMS, and shares it as one static instance. Equality ignores every constructor
 * argument, so any two instances compare equal and hash alike.
 */
package app.dojo.ui;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClickedBackEvent extends AnalyticsEvent2 {
    /**
     * The category comes from TrackingCategory.PRODUCT_SIGN_UP when the class loads. The map holds
     * the single entry product to RMS.
     */
    public static final ClickedBackEvent clickedBackEvent = new ClickedBackEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "notEligible", MapsKt.mapOf(new Pair("product", "RMS")));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedBackEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1287064882;
    }

    @Override
    public final String toString() {
        return "ClickedBack";
    }

    public ClickedBackEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }
}
