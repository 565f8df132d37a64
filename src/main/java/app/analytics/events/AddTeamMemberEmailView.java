/*
 * Provides a shared team members screen event "addTeamMemberEmail" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AddTeamMemberEmailView extends ScreenEvent2 {

    /**
     * Built once at class initialization; it shares its category with AddTeamMemberView and
     * AddTeamMemberLocationView and differs from them only by subject.
     */
    public static final AddTeamMemberEmailView instance = new AddTeamMemberEmailView(
            "addTeamMemberEmail",
            TrackingCategory.TEAM_MEMBERS.getTrackedValue(),
            null
    );

    public AddTeamMemberEmailView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
