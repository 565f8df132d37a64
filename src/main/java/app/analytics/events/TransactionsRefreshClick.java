/*
 * Defines a shared transactions click event with action "refresh_list", in snake case unlike the
 * camel case actions elsewhere.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TransactionsRefreshClick extends AnalyticsEvent2 {

    /**
     * TransactionsRefreshFeature uses the same category, action and flags; only
     * EventName.ClickedElement here versus DisplayedFeature there separates them.
     */
    public static final TransactionsRefreshClick instance = new TransactionsRefreshClick(
            EventName.ClickedElement,
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            "refresh_list",
            null,
            null,
            24
    );

    public TransactionsRefreshClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
