/*
 * Defines a shared replacement-category click event with the generic action "clickedNext" and
 * subject "damageType".
 */
package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class DorvoNexDamageNextClick extends AnalyticsEvent2 {

    /**
     * The action "clickedNext" is generic; among the shown events the subject "damageType" is what
     * sets this one apart. Flags are 16, matching the other clicks that carry a subject.
     */
    public static final DorvoNexDamageNextClick instance = new DorvoNexDamageNextClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedNext",
            "damageType",
            null,
            16
    );

    public DorvoNexDamageNextClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
