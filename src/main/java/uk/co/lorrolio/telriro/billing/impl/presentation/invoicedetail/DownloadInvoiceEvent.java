/*
 * Analytics event type whose shared downloadInvoice instance records a clicked-element event in
 * the billing category, with element "downloadedBillingInvoice" and no label or properties.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DownloadInvoiceEvent extends AnalyticsEvent2 {

    /**
     * Created once when the class loads and shared by every caller.
     */
    public static final DownloadInvoiceEvent downloadInvoice =
            new DownloadInvoiceEvent(
                    EventName.ClickedElement,
                    TrackingCategory.BILLING.getTrackedValue(),
                    "downloadedBillingInvoice", null, null, 24
    );

    public DownloadInvoiceEvent(EventName eventName, String category, String element, String label, Map properties, int defaultsMask) {
        super(eventName, category, element, label, properties);
    }
}
