/*
 * Defines one shared click event for the supervisor codes category with action
 * "clickedAcceptandContinue"; callers reuse instance rather than constructing their own.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AcceptAndContinueClick extends AnalyticsEvent2 {

    /**
     * Subject and properties are null, and flags are 24; every click event in this package with a
     * null subject uses 24, while those with a subject use 16.
     */
    public static final AcceptAndContinueClick instance = new AcceptAndContinueClick(
            EventName.ClickedElement,
            TrackingCategory.SUPERVISOR_CODES.getTrackedValue(),
            "clickedAcceptandContinue",
            null,
            null,
            24
    );

    public AcceptAndContinueClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
