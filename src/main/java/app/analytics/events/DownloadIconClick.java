/*
 * Defines a shared transactions click event with action "clickedDownloadIcon" and no subject or
 * properties.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DownloadIconClick extends AnalyticsEvent2 {

    /**
     * Flags 24 pair with the null subject, as in every subject-less click event in this package.
     */
    public static final DownloadIconClick instance = new DownloadIconClick(
            EventName.ClickedElement,
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            "clickedDownloadIcon",
            null,
            null,
            24
    );

    /**
     * Passes all six arguments unchanged to AnalyticsEvent2.
     */
    public DownloadIconClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
