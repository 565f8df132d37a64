/*
 * Describes the speak-to-us screen reached from the card-machine return option, tagged with the
 * card-machine replacement category and no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReturnDorvoNexSpeakToUsEvent extends ScreenEvent2 {
    /**
     * Shared preset, built when the class is first initialised.
     */
    public static final ReturnDorvoNexSpeakToUsEvent INSTANCE = new ReturnDorvoNexSpeakToUsEvent("returnDorvoNexSpeakToUs", TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(), null);

    public ReturnDorvoNexSpeakToUsEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
