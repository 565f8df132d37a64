/*
 * Defines one click event named saveOnBranding in the payments tracking category. It is built once
 * in the static initializer and shared through the public constant.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SaveOnBrandingEvent extends AnalyticsEvent2 {
    public static final SaveOnBrandingEvent saveOnBrandingEvent;

    public SaveOnBrandingEvent(EventName eventName, String str, String str2, String str3, Map map, int i) {
        super(eventName, str, str2, str3, map);
    }

    static {
        EventName eventName = EventName.ClickedElement;
        // Passes null for the fourth string and for the properties map.
        saveOnBrandingEvent = new SaveOnBrandingEvent(eventName, TrackingCategory.PAYMENTS.getTrackedValue(), "saveOnBranding", null, null, 24);
    }
}
