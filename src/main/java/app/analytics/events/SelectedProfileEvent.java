/*
 * Defines a click analytics event in the account category, made available as a single preset
 * instance created once.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedProfileEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 are forwarded as
     * given.
     */
    public static final SelectedProfileEvent EVENT = new SelectedProfileEvent(EventName.ClickedElement,
            TrackingCategory.ACCOUNT.getTrackedValue(), "selectedProfile", null, null, 24);

    public SelectedProfileEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
