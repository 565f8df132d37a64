/*
 * Defines a click analytics event in the account category, exposed as one shared preset instance
 * that callers reuse.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedPrivacyPolicyEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 go to the
     * superclass unchanged.
     */
    public static final SelectedPrivacyPolicyEvent EVENT = new SelectedPrivacyPolicyEvent(EventName.ClickedElement,
            TrackingCategory.ACCOUNT.getTrackedValue(), "selectedPrivacyPolicy", null, null, 24);

    public SelectedPrivacyPolicyEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
