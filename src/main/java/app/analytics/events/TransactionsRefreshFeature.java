/*
 * Defines a shared transactions event named EventName.DisplayedFeature, the only shown
 * AnalyticsEvent2 instance not using ClickedElement.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TransactionsRefreshFeature extends AnalyticsEvent2 {

    /**
     * Action "refresh_list", null subject and flags 24 match TransactionsRefreshClick, so the
     * event name alone distinguishes the two.
     */
    public static final TransactionsRefreshFeature instance = new TransactionsRefreshFeature(
            EventName.DisplayedFeature,
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            "refresh_list",
            null,
            null,
            24
    );

    public TransactionsRefreshFeature(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
