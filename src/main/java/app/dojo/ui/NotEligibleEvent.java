/*
 * Describes the sign-up screen-view event named notEligible, with a product property of RMS,
 * shared as one static instance. Type alone decides equality, so all instances are equal, hash to
 * one fixed value and print as NotEligible.
 */
package app.dojo.ui;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class NotEligibleEvent extends ScreenEvent2 {
    /**
     * Built once when the class loads, from the PRODUCT_SIGN_UP tracked value.
     */
    public static final NotEligibleEvent notEligibleEvent = new NotEligibleEvent("notEligible", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NotEligibleEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1685854954;
    }

    @Override
    public final String toString() {
        return "NotEligible";
    }

    public NotEligibleEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }
}
