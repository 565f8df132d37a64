/*
 * Provides a shared cards-category screen event "settingsViewCardDetails" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class CardDetailsSettingsView extends ScreenEvent2 {

    /**
     * Created once during class initialization and meant for reuse; the same category is used by
     * ActivateCardView, ActivateCardDetailsView and both statement download views.
     */
    public static final CardDetailsSettingsView instance = new CardDetailsSettingsView(
            "settingsViewCardDetails",
            TrackingCategory.CARDS.getTrackedValue(),
            null
    );

    public CardDetailsSettingsView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
