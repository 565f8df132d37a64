/*
 * Defines a shared ordering click event, action "clickedContinueOrder", with subject
 * "exitWithoutSaving".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ContinueOrderClick extends AnalyticsEvent2 {

    /**
     * The subject resembles ExitWithoutSavingClick's action "clickedExitWithoutSaving", but the
     * two are distinct events with different actions; a subject is present and flags are 16, as
     * for sibling clicks with a subject.
     */
    public static final ContinueOrderClick instance = new ContinueOrderClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(),
            "clickedContinueOrder",
            "exitWithoutSaving",
            null,
            16
    );

    public ContinueOrderClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
