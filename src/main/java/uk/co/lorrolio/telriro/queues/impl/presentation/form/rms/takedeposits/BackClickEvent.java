/*
 * Defines one fixed click event for the back control on the depositsWithBookings screen, sent
 * under the product sign-up tracking category with a single product property and shared as the
 * backClick instance.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class BackClickEvent extends AnalyticsEvent2 {
    /**
     * Built once during class initialisation, so the category text is read from TrackingCategory
     * at that moment and not again.
     */
    public static final BackClickEvent backClick = new BackClickEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "depositsWithBookings",
            MapsKt.mapOf(new Pair("product", "RMS")));

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any two BackClickEvent objects compare equal, whatever arguments built them. hashCode
        // returns one constant so that hashing agrees with this equality.
        if (!(other instanceof BackClickEvent)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 804882448;
    }

    @Override
    public final String toString() {
        return "BackClick";
    }

    public BackClickEvent(EventName name, String category, String action, String screen, Map properties) {
        super(name, category, action, screen, properties);
    }
}
