/*
 * Records a download-statements tap as a ClickedElement event under the cards category, with its
 * action from TrackingAction.SPENDING_CLICKED_ACTIONS_DOWNLOAD_STATEMENTS.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SpendingClickedDownloadStatementsEvent extends AnalyticsEvent2 {
    /**
     * Its arguments are identical to those of SpendingClickedDownloadStatementsCardsEvent's
     * preset, so the two send the same category and action.
     */
    public static final SpendingClickedDownloadStatementsEvent INSTANCE = new SpendingClickedDownloadStatementsEvent(EventName.ClickedElement, TrackingCategory.CARDS.getTrackedValue(), TrackingAction.SPENDING_CLICKED_ACTIONS_DOWNLOAD_STATEMENTS.getTrackingActionValue(), null, null, 24);

    public SpendingClickedDownloadStatementsEvent(EventName eventName, String category, String action, String label, Map<String, Object> parameters, int defaultsMask) {
        super(eventName, category, action, label, parameters, defaultsMask);
    }
}
