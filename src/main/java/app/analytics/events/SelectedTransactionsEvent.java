/*
 * Defines a click analytics event in the navigation category, held as one shared preset instance
 * built when the class is initialized.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedTransactionsEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 go to the
     * superclass unchanged.
     */
    public static final SelectedTransactionsEvent EVENT = new SelectedTransactionsEvent(EventName.ClickedElement,
            TrackingCategory.NAVIGATION.getTrackedValue(), "selectedTransactions", null, null, 24);

    public SelectedTransactionsEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
