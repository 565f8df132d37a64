/*
 * Defines a screen-view analytics event for the account details screen, with one shared preset
 * instance built once when the class is initialized.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AccountDetailsScreen extends ScreenEvent2 {

    public static final AccountDetailsScreen SCREEN = new AccountDetailsScreen("accountDetails",
            TrackingCategory.ACCOUNT_DETAILS.getTrackedValue(), null);

    /**
     * Forwards every argument to the superclass unchanged and adds no state.
     */
    public AccountDetailsScreen(String screenName, String category, Map properties) {
        super(screenName, category, properties);
    }
}
