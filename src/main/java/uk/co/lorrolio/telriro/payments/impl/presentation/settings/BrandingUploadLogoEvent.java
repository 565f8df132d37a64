/*
 * Defines one click event named brandingUploadLogo in the payments tracking category. It is built
 * once in the static initializer and shared through the public constant.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class BrandingUploadLogoEvent extends AnalyticsEvent2 {
    public static final BrandingUploadLogoEvent brandingUploadLogoEvent;

    public BrandingUploadLogoEvent(EventName eventName, String str, String str2, String str3, Map map, int i) {
        super(eventName, str, str2, str3, map);
    }

    static {
        EventName eventName = EventName.ClickedElement;
        // Passes null for the fourth string and for the properties map.
        brandingUploadLogoEvent = new BrandingUploadLogoEvent(eventName, TrackingCategory.PAYMENTS.getTrackedValue(), "brandingUploadLogo", null, null, 24);
    }
}
