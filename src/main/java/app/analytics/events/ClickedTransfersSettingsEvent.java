/*
 * Defines a click analytics event in the transfers category, published as one shared preset
 * instance built when the class is first initialized.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.AnalyticsEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ClickedTransfersSettingsEvent extends AnalyticsEvent2 {

    /**
     * The action is a literal string, with a null label and properties and a mask of 24 passed
     * unchanged to the superclass.
     */
    public static final ClickedTransfersSettingsEvent EVENT = new ClickedTransfersSettingsEvent(EventName.ClickedElement,
            TrackingCategory.TRANSFERS.getTrackedValue(), "clickedSettings", null, null, 24);

    public ClickedTransfersSettingsEvent(EventName name, String category, String action, String label, Map properties,
            int defaultsMask) {
        super(name, category, action, label, properties, defaultsMask);
    }
}
