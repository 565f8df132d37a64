/*
 * Provides a shared team members screen event whose subject is "addTeamMemberLocationAccess",
 * longer than the class name, with no properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AddTeamMemberLocationView extends ScreenEvent2 {

    public static final AddTeamMemberLocationView instance = new AddTeamMemberLocationView(
            "addTeamMemberLocationAccess",
            TrackingCategory.TEAM_MEMBERS.getTrackedValue(),
            null
    );

    /**
     * Passes subject, category and properties straight to ScreenEvent2.
     */
    public AddTeamMemberLocationView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
