/*
 * Defines a screen-view analytics event for the contact-us-for-a-replacement screen in the card
 * machines ordering category, held as one shared preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ContactUsForAReplacementScreen extends ScreenEvent2 {

    /**
     * The properties map is left null for this preset.
     */
    public static final ContactUsForAReplacementScreen SCREEN = new ContactUsForAReplacementScreen(
            "contactUsForAReplacement", TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), null);

    public ContactUsForAReplacementScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
