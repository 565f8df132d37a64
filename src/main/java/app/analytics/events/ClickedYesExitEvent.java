/*
 * Defines a click analytics event in the card machines ordering category, kept as one shared
 * preset instance.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedYesExitEvent extends AnalyticsEvent2 {

    /**
     * Like the add-member event, this preset supplies a label and passes 16 as the mask, where the
     * null-label click events here pass 24.
     */
    public static final ClickedYesExitEvent EVENT = new ClickedYesExitEvent(EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(), "clickedYesExit", "exitWithoutSaving", null, 16);

    public ClickedYesExitEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
