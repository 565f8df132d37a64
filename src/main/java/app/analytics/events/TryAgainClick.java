/*
 * Defines a shared supervisor codes click event with action "clickedTryAgain".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TryAgainClick extends AnalyticsEvent2 {

    /**
     * Subject and properties are null and flags are 24, as in AcceptAndContinueClick, the other
     * click in this category.
     */
    public static final TryAgainClick instance = new TryAgainClick(
            EventName.ClickedElement,
            TrackingCategory.SUPERVISOR_CODES.getTrackedValue(),
            "clickedTryAgain",
            null,
            null,
            24
    );

    /**
     * Passes all arguments to AnalyticsEvent2 unchanged.
     */
    public TryAgainClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
