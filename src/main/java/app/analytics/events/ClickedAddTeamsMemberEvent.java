/*
 * Defines a click analytics event in the teams category, held as one shared preset instance
 * created when the class is initialized.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedAddTeamsMemberEvent extends AnalyticsEvent2 {

    /**
     * Unlike most click events here, this preset carries the label "Add member" and passes 16
     * rather than 24 as the mask.
     */
    public static final ClickedAddTeamsMemberEvent EVENT = new ClickedAddTeamsMemberEvent(EventName.ClickedElement,
            TrackingCategory.TEAMS.getTrackedValue(), "clickedAddTeamsMember", "Add member", null, 16);

    public ClickedAddTeamsMemberEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
