/*
 * Defines one shared analytics click event for the back button on the average deposit amount step
 * of the sign-up form.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.depositsamount;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AverageDepositAmountBackEvent extends AnalyticsEvent2 {
    public AverageDepositAmountBackEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }

    /**
     * Carries ClickedElement, the PRODUCT_SIGN_UP category, element clickedBack, the screen
     * averageDepositAmount and the one property product=RMS.
     */
    public static final AverageDepositAmountBackEvent CLICKED_BACK = new AverageDepositAmountBackEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "averageDepositAmount", MapsKt.mapOf(new Pair("product", "RMS")));
}
