/*
 * Defines a click analytics event in the teams category, exposed as one shared preset instance
 * built once when the class is initialized.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedDoNotRemoveContactEvent extends AnalyticsEvent2 {

    /**
     * The label and properties are null, and the action literal and the mask 24 pass unchanged to
     * the superclass.
     */
    public static final SelectedDoNotRemoveContactEvent EVENT = new SelectedDoNotRemoveContactEvent(
            EventName.ClickedElement, TrackingCategory.TEAMS.getTrackedValue(), "selectedDoNotRemoveContact", null,
            null, 24);

    public SelectedDoNotRemoveContactEvent(EventName name, String category, String action, String label,
            Map properties, int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
