/*
 * Defines a click analytics event in the card machines replacement category whose action value is
 * read from the tracking action enum, not written as a literal.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingAction;
import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SelectedDorvoNexEvent extends AnalyticsEvent2 {

    /**
     * Left without an initializer so the static block can compute the action first, and final
     * ensures that block assigns it exactly once.
     */
    public static final SelectedDorvoNexEvent EVENT;

    static {
        EventName name = EventName.ClickedElement;
        // The action value is read at class initialization, so it follows whatever the enum's
        // selected-card-machine constant reports.
        String trackingActionValue = TrackingAction.SELECTED_CARD_MACHINE.getTrackingActionValue();
        // The label and properties are null, and the mask is 24.
        EVENT = new SelectedDorvoNexEvent(name, TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
                trackingActionValue, null, null, 24);
    }

    public SelectedDorvoNexEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
