package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TableServicesBackClickedEvent extends AnalyticsEvent2 {
    /**
     * Single shared instance labelled 'eligibility', the same string used by the continue event
     * and TableServicesEligibilityEvent.
     */
    public static final TableServicesBackClickedEvent BACK_CLICK = new TableServicesBackClickedEvent(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "eligibility", z0_2.q("product", "RMS"));

    public TableServicesBackClickedEvent(EventName eventName, String str, String str2, String str3, Map map) {
        super(eventName, str, str2, str3, map);
    }
}
