/*
 * Provides a shared team members screen event "editRolesList" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class EditRolesListView extends ScreenEvent2 {

    public static final EditRolesListView instance = new EditRolesListView(
            "editRolesList",
            TrackingCategory.TEAM_MEMBERS.getTrackedValue(),
            null
    );

    /**
     * Forwards subject, category and properties unchanged; no override or extra field is added.
     */
    public EditRolesListView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
