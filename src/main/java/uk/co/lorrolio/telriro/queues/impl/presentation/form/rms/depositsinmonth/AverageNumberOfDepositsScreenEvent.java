/*
 * Defines one shared screen-view analytics event for the average number of deposits step of the
 * sign-up form.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsinmonth;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AverageNumberOfDepositsScreenEvent extends ScreenEvent2 {
    public AverageNumberOfDepositsScreenEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }

    /**
     * Screen name averageNumberOfDeposits, the sign-up tracking category, and the single property
     * product=RMS.
     */
    public static final AverageNumberOfDepositsScreenEvent AVERAGE_NUMBER_OF_DEPOSITS = new AverageNumberOfDepositsScreenEvent("averageNumberOfDeposits", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));
}
