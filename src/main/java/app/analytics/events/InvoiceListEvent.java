/*
 * Describes the invoice list screen for analytics, using the billing tracking category and no
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class InvoiceListEvent extends ScreenEvent2 {
    /**
     * Preset; the public constructor lets callers send the same screen with a parameter map.
     */
    public static final InvoiceListEvent INSTANCE = new InvoiceListEvent("invoiceList", TrackingCategory.BILLING.getTrackedValue(), null);

    public InvoiceListEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
