/*
 * Defines a click analytics event in the sign-in category, offered as one shared preset instance
 * that callers reuse.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedSignInEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 are forwarded as
     * given.
     */
    public static final SelectedSignInEvent EVENT = new SelectedSignInEvent(EventName.ClickedElement,
            TrackingCategory.SIGN_IN.getTrackedValue(), "selectedSignIn", null, null, 24);

    public SelectedSignInEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
