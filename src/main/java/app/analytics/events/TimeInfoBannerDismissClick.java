/*
 * Defines a shared transfers event sent as EventName.ClickedElement with action
 * "dismissedTimeInfoBanner".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TimeInfoBannerDismissClick extends AnalyticsEvent2 {

    /**
     * No subject or properties; flags are 24, the value used by every click here whose subject is
     * null.
     */
    public static final TimeInfoBannerDismissClick instance = new TimeInfoBannerDismissClick(
            EventName.ClickedElement,
            TrackingCategory.TRANSFERS.getTrackedValue(),
            "dismissedTimeInfoBanner",
            null,
            null,
            24
    );

    /**
     * Forwards all six arguments unchanged to AnalyticsEvent2.
     */
    public TimeInfoBannerDismissClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
