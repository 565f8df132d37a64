/*
 * Provides a shared screen event "activateACardDetails" in the cards category with null
 * properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ActivateCardDetailsView extends ScreenEvent2 {

    public static final ActivateCardDetailsView instance = new ActivateCardDetailsView(
            "activateACardDetails",
            TrackingCategory.CARDS.getTrackedValue(),
            null
    );

    /**
     * Forwards its arguments unchanged; the shared instance differs from ActivateCardView only in
     * its first argument.
     */
    public ActivateCardDetailsView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
