/*
 * Provides a shared cards-category screen event "downloadStatementsMonthly" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class MonthlyStatementsDownloadView extends ScreenEvent2 {

    /**
     * Paired with OverviewStatementsDownloadView, which differs only in the subject suffix
     * "Overview"; the two strings must stay distinct for the screens to be told apart.
     */
    public static final MonthlyStatementsDownloadView instance = new MonthlyStatementsDownloadView(
            "downloadStatementsMonthly",
            TrackingCategory.CARDS.getTrackedValue(),
            null
    );

    public MonthlyStatementsDownloadView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
