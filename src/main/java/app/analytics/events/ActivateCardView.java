/*
 * Provides a shared cards-category screen event named "activateACard" without properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ActivateCardView extends ScreenEvent2 {

    public static final ActivateCardView instance = new ActivateCardView(
            "activateACard",
            TrackingCategory.CARDS.getTrackedValue(),
            null
    );

    /**
     * The first parameter, called subject in several sibling classes, fills the same first
     * position of the ScreenEvent2 constructor.
     */
    public ActivateCardView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
