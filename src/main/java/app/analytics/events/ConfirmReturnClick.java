/*
 * Defines a shared click event "clickedConfirmReturn" in the card machines replacement category.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ConfirmReturnClick extends AnalyticsEvent2 {

    /**
     * With subject and properties both null it passes flags 24, matching the other subject-less
     * clicks; BackToPriveDexClick, same category but with a subject, passes 16.
     */
    public static final ConfirmReturnClick instance = new ConfirmReturnClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedConfirmReturn",
            null,
            null,
            24
    );

    public ConfirmReturnClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
