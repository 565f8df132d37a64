/*
 * Defines a screen-view analytics event for the tools screen under the tools category, with one
 * shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ToolsScreen extends ScreenEvent2 {

    /**
     * The properties map is null for this preset.
     */
    public static final ToolsScreen SCREEN = new ToolsScreen("tools", TrackingCategory.TOOLS.getTrackedValue(), null);

    public ToolsScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
