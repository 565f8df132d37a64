/*
 * Describes the branding screen view for analytics in the payments tracking category. A shared
 * singleton is built with the name "branding" and no properties map.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.settings;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class BrandingPage extends ScreenEvent2 {
    public static final BrandingPage brandingPage = new BrandingPage("branding", TrackingCategory.PAYMENTS.getTrackedValue(), null);

    @Override
    public final boolean equals(Object o) {
        // Any two BrandingPage instances are equal, whatever name, category or map each was built
        // with, which is consistent with the constant hashCode below.
        if (this == o) {
            return true;
        }
        if (!(o instanceof BrandingPage)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -964098285;
    }

    @Override
    public final String toString() {
        return "BrandingPage";
    }

    public BrandingPage(String str, String str2, Map map) {
        super(str, str2, map);
    }
}
