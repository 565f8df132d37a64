/*
 * Describes the screen shown when card-machine ordering is unavailable, tagged with the
 * card-machine ordering category and carrying no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DorvoNexOrderingUnavailableEvent extends ScreenEvent2 {
    /**
     * Shared preset, created once when the class is first initialised.
     */
    public static final DorvoNexOrderingUnavailableEvent INSTANCE = new DorvoNexOrderingUnavailableEvent("dorvoNexOrderingUnavailable", TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), null);

    public DorvoNexOrderingUnavailableEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
