/*
 * Provides a shared payments screen event "filterDateRange" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DateRangeFilterView extends ScreenEvent2 {

    /**
     * One of several payments filter screens here, alongside "filters", "filterSource" and
     * "filterStatus", each kept as its own instance.
     */
    public static final DateRangeFilterView instance = new DateRangeFilterView(
            "filterDateRange",
            TrackingCategory.PAYMENTS.getTrackedValue(),
            null
    );

    public DateRangeFilterView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
