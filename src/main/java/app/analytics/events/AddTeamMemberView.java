/*
 * Provides a shared screen event "addTeamMember" in the team members category, with null
 * properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AddTeamMemberView extends ScreenEvent2 {

    public static final AddTeamMemberView instance = new AddTeamMemberView(
            "addTeamMember",
            TrackingCategory.TEAM_MEMBERS.getTrackedValue(),
            null
    );

    /**
     * Adds no fields; all three arguments go unchanged to the ScreenEvent2 constructor.
     */
    public AddTeamMemberView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
