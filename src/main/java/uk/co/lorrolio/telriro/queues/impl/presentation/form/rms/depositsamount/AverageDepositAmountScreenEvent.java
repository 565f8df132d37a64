/*
 * Defines one shared screen-view analytics event for the average deposit amount step of the
 * sign-up form.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount;


import java.util.Map;

import com.altalix.analytics.ScreenEvent2;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AverageDepositAmountScreenEvent extends ScreenEvent2 {
    public AverageDepositAmountScreenEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }

    /**
     * Screen name averageDepositAmount with the sign-up category and the single property
     * product=RMS.
     */
    public static final AverageDepositAmountScreenEvent AVERAGE_DEPOSIT_AMOUNT = new AverageDepositAmountScreenEvent("averageDepositAmount", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));
}
