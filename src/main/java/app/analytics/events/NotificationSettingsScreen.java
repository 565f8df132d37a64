/*
 * Defines a screen-view analytics event for the notification settings screen in its own category,
 * kept as one shared preset instance built once.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class NotificationSettingsScreen extends ScreenEvent2 {

    /**
     * The properties map is null for this preset.
     */
    public static final NotificationSettingsScreen SCREEN = new NotificationSettingsScreen("notificationSettings",
            TrackingCategory.NOTIFICATION_SETTINGS.getTrackedValue(), null);

    public NotificationSettingsScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
