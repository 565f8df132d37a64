/*
 * Declares the screen-view event for the depositsWithBookings screen under the product sign-up
 * category, with one product property, shared as the depositsWithBookingsScreen instance.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.takedeposits;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class DepositsWithBookingsScreenEvent extends ScreenEvent2 {
    public static final DepositsWithBookingsScreenEvent depositsWithBookingsScreen = new DepositsWithBookingsScreenEvent(
            "depositsWithBookings", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    /**
     * Hands all three values to ScreenEvent2 as they are.
     */
    public DepositsWithBookingsScreenEvent(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
