/*
 * Defines a shared card machines ordering click event, action "clickedExitWithoutSaving", with no
 * subject or properties.
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ExitWithoutSavingClick extends AnalyticsEvent2 {

    /**
     * Flags are 24, the value every click here uses when the subject is null; ContinueOrderClick
     * instead has "exitWithoutSaving" as its subject with flags 16.
     */
    public static final ExitWithoutSavingClick instance = new ExitWithoutSavingClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(),
            "clickedExitWithoutSaving",
            null,
            null,
            24
    );

    public ExitWithoutSavingClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
