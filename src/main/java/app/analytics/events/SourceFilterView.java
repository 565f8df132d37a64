/*
 * Provides a shared payments screen event "filterSource" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SourceFilterView extends ScreenEvent2 {

    /**
     * Sits beside DateRangeFilterView and StatusFilterView in the payments category, sharing the
     * "filter" prefix on the subject.
     */
    public static final SourceFilterView instance = new SourceFilterView(
            "filterSource",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            null
    );

    public SourceFilterView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
