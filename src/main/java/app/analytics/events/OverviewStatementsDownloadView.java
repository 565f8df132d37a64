/*
 * Provides a shared cards-category screen event "downloadStatementsOverview" without properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class OverviewStatementsDownloadView extends ScreenEvent2 {

    /**
     * Shares category and constructor shape with MonthlyStatementsDownloadView; the subject string
     * is the single value telling the two apart.
     */
    public static final OverviewStatementsDownloadView instance = new OverviewStatementsDownloadView(
            "downloadStatementsOverview",
            TrackingCategory.CARDS.getTrackedValue(),
            null
    );

    public OverviewStatementsDownloadView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
