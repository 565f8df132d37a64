/*
 * Holds one shared screen event for the account category with subject "switcher" and a single
 * "pageType" property valued "Bottom Sheet".
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AccountSwitcherView extends ScreenEvent2 {

    /**
     * The properties Map is the result of z0_2.q on one key and one value, evaluated once when the
     * class initializes.
     */
    public static final AccountSwitcherView instance = new AccountSwitcherView(
            "switcher",
            TrackingCategory.ACCOUNT.getTrackedValue(),
            z0_2.q("pageType", "Bottom Sheet")
    );

    public AccountSwitcherView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
