/*
 * Defines a shared card machines ordering click event, action "clickedContinueAnyway", with
 * subject "contactUsToArrangeYourReplacement".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ContinueAnywayClick extends AnalyticsEvent2 {

    /**
     * A subject is set and flags are 16, the pairing every click in this package with a subject
     * follows; null-subject ones use 24.
     */
    public static final ContinueAnywayClick instance = new ContinueAnywayClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(),
            "clickedContinueAnyway",
            "contactUsToArrangeYourReplacement",
            null,
            16
    );

    public ContinueAnywayClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
