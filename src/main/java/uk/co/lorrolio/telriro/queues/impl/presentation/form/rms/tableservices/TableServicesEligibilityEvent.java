/*
 * A single shared screen event that names the eligibility screen in the product sign-up category
 * and tags it with product RMS.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TableServicesEligibilityEvent extends ScreenEvent2 {
    public static final TableServicesEligibilityEvent ELIGIBILITY_SCREEN = new TableServicesEligibilityEvent("eligibility", TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), MapsKt.mapOf(new Pair("product", "RMS")));

    public TableServicesEligibilityEvent(String str, String str2, Map map) {
        super(str, str2, map);
    }
}
