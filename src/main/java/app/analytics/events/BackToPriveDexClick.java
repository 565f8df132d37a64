/*
 * Defines one shared click event in the card machines replacement category with action
 * "clickedBackToPriveDex" and subject "returnConfirmed".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class BackToPriveDexClick extends AnalyticsEvent2 {

    /**
     * Unlike the null-subject clicks here, which pass flags 24, this one carries a subject and
     * passes 16; properties stay null.
     */
    public static final BackToPriveDexClick instance = new BackToPriveDexClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedBackToPriveDex",
            "returnConfirmed",
            null,
            16
    );

    public BackToPriveDexClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
