/*
 * Provides a shared payments screen event "filterStatus" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class StatusFilterView extends ScreenEvent2 {

    public static final StatusFilterView instance = new StatusFilterView(
            "filterStatus",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            null
    );

    /**
     * The three arguments pass unchanged to ScreenEvent2; this class adds no fields or overrides.
     */
    public StatusFilterView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
