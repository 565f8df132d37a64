/*
 * The continue click on the eligibility step, which records the chosen answer as selection Yes or
 * No next to product RMS. Unlike the singleton events, each instance carries its choice, and
 * equality, hash and text depend only on that flag.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.tableservices;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import kotlin.Pair;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.collections.MapsKt;

public final class TableServicesContinueClickedEvent extends AnalyticsEvent2 {
    public final boolean isTableService;

    public TableServicesContinueClickedEvent(boolean isTableService) {
        // true gives selection Yes and false gives No; the flag is also kept in a field for equals
        // and hashCode.
        super(EventName.ClickedElement, TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedContinue", "eligibility", MapsKt.mapOf(new Pair("product", "RMS"), new Pair("selection", isTableService ? "Yes" : "No")));
        this.isTableService = isTableService;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Also returns false for null, because instanceof is false for null.
        if (!(obj instanceof TableServicesContinueClickedEvent)) {
            return false;
        }
        return this.isTableService == ((TableServicesContinueClickedEvent) obj).isTableService;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.isTableService);
    }

    @Override
    public final String toString() {
        // For example, true gives ClickedContinue(isTableService=true).
        return new StringBuilder("ClickedContinue(isTableService=").append(this.isTableService).append(")").toString();
    }
}
