/*
 * Stateless filter row item for payments, with a fixed title and a subtitle read from the payments
 * tracking category.
 */
package ui.filter;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import uk.co.lorrolio.telriro.filter.ui.filtersrow.FilterItem;

public final class PaymentsFilterConfig implements FilterItem {
    public static final PaymentsFilterConfig INSTANCE;
    public static final String trackedCategory;

    static {
        INSTANCE = new PaymentsFilterConfig();
        // Read once in the static initializer, so the subtitle is fixed once the class has loaded.
        trackedCategory = TrackingCategory.PAYMENTS.getTrackedValue();
    }

    @Override
    public final String getTitle() {
        return "PaymentsFilter";
    }

    @Override
    public final String getSubtitle() {
        return trackedCategory;
    }

    /**
     * With no fields, every instance equals every other; the fixed hashCode keeps that contract.
     */
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PaymentsFilterConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1546096487;
    }

    @Override
    public final String toString() {
        return "PaymentsRowFiltersConfig";
    }
}
