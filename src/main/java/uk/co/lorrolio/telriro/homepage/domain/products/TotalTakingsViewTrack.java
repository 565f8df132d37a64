/*
 * Analytics event singleton recording an impression of the homepage total takings section, built
 * once from fixed values.
 */
package uk.co.lorrolio.telriro.homepage.domain.products;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

// Analytics impression event for the total takings section.
public final class TotalTakingsViewTrack extends AnalyticsEvent2 {

    /**
     * Uses EventName.Impression with action seenTotalTakings, a null label and an immutable
     * one-entry map from pageSection to Total takings.
     */
    public static final TotalTakingsViewTrack INSTANCE =
            new TotalTakingsViewTrack(
                    EventName.Impression,
                    TrackingCategory.HOMEPAGE.getTrackedValue(),
                    "seenTotalTakings",
                    null,
                    java.util.Collections.singletonMap("pageSection", "Total takings"),
                    8
            );

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // Equality depends only on the type: all instances compare equal and share one constant
        // hash code.
        if (!(o instanceof TotalTakingsViewTrack)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1796581993;
    }

    @Override
    public final String toString() {
        // The text is the class name alone; no event field appears in it.
        return "TotalTakingsViewTrack";
    }

    public TotalTakingsViewTrack(EventName name, String category, String action,
                                 String label, Map defaultParameters, int flags) {
        super(name, category, action, label, defaultParameters);
    }
}
