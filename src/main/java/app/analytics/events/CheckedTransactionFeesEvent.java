/*
 * Defines a click analytics event in the transactions category, offered as one shared preset
 * instance that callers reuse instead of building their own.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CheckedTransactionFeesEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, while the action literal and the mask 24 pass to the
     * superclass unchanged.
     */
    public static final CheckedTransactionFeesEvent EVENT = new CheckedTransactionFeesEvent(EventName.ClickedElement,
            TrackingCategory.TRANSACTIONS.getTrackedValue(), "checked_transaction_fees", null, null, 24);

    public CheckedTransactionFeesEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
