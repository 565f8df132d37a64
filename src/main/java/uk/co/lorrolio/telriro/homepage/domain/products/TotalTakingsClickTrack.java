/*
 * Analytics event singleton for a homepage click on total takings, built once with a fixed name,
 * category, action and page-section parameter.
 */
package uk.co.lorrolio.telriro.homepage.domain.products;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

// Analytics event for a click on the total takings section.
public final class TotalTakingsClickTrack extends AnalyticsEvent2 {

    /**
     * The label is null, and the default parameters are an immutable one-entry map from
     * pageSection to Total takings.
     */
    public static final TotalTakingsClickTrack INSTANCE =
            new TotalTakingsClickTrack(
                    EventName.ClickedElement,
                    TrackingCategory.HOMEPAGE.getTrackedValue(),
                    "selectedTotalTakings",
                    null,
                    java.util.Collections.singletonMap("pageSection", "Total takings"),
                    8
            );

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Every instance equals every other, which matches the constant hashCode, so the type
        // alone decides equality.
        if (!(o instanceof TotalTakingsClickTrack)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 908198976;
    }

    @Override
    public final String toString() {
        // Returns only the class name, with none of the event fields.
        return "TotalTakingsClickTrack";
    }

    public TotalTakingsClickTrack(EventName name, String category, String action,
                                  String label, Map defaultParameters, int flags) {
        super(name, category, action, label, defaultParameters);
    }
}
