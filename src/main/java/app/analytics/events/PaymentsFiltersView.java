/*
 * Provides a shared payments screen event with the short subject "filters" and null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PaymentsFiltersView extends ScreenEvent2 {

    public static final PaymentsFiltersView instance = new PaymentsFiltersView(
            "filters",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            null
    );

    /**
     * Passes its three arguments unchanged to the ScreenEvent2 constructor.
     */
    public PaymentsFiltersView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
