/*
 * Records a download-statements tap as a ClickedElement event in the cards category, with its
 * action taken from TrackingAction.SPENDING_CLICKED_ACTIONS_DOWNLOAD_STATEMENTS.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedDownloadStatementsCardsEvent extends AnalyticsEvent2 {
    /**
     * Built with exactly the same arguments as SpendingClickedDownloadStatementsEvent's preset, so
     * only the Java class tells the two apart.
     */
    public static final SpendingClickedDownloadStatementsCardsEvent INSTANCE = new SpendingClickedDownloadStatementsCardsEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_ACTIONS_DOWNLOAD_STATEMENTS.getTrackingActionValue(), null, null, 24);

    public SpendingClickedDownloadStatementsCardsEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
