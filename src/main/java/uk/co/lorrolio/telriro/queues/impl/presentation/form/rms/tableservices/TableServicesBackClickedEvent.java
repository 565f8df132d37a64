/*
 * A single shared click event for the back control on the eligibility step. It records
 * ClickedElement in the product sign-up category, labelled clickedBack on eligibility, with
 * product RMS.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class TableServicesBackClickedEvent extends AnalyticsEvent2 {
    public static final TableServicesBackClickedEvent BACK_CLICK = new TableServicesBackClickedEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "eligibility", MapsKt.mapOf(new Pair("product", "RMS")));

    public TableServicesBackClickedEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }
}
