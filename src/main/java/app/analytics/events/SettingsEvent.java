/*
 * Describes the settings screen under the cards tracking category, with no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SettingsEvent extends ScreenEvent2 {
    /**
     * Preset; the name "settings" with the cards category is what gets passed on.
     */
    public static final SettingsEvent INSTANCE = new SettingsEvent("settings", TrackingCategory.CARDS.getTrackedValue(), null);

    public SettingsEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
