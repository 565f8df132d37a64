/*
 * Describes a sign-up analytics click event labelled clickedContinue and notEligible, with a
 * product property of RMS, and shares it as one static instance. Type alone decides equality, so
 * any two instances compare equal, hash alike and print as ClickedContinue.
 */
package app.dojo.ui;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class ClickedContinueEvent extends AnalyticsEvent2 {
    /**
     * Built once when the class loads, from the PRODUCT_SIGN_UP tracked value and a one-entry map
     * of product to RMS.
     */
    public static final ClickedContinueEvent clickedContinueEvent = new ClickedContinueEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedContinue", "notEligible", MapsKt.mapOf(new Pair("product", "RMS")));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClickedContinueEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1933258994;
    }

    @Override
    public final String toString() {
        return "ClickedContinue";
    }

    public ClickedContinueEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }
}
