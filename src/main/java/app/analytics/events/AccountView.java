/*
 * Provides a shared screen event for the account category with subject "account" and no
 * properties; the constructor forwards all three arguments to ScreenEvent2 unchanged.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class AccountView extends ScreenEvent2 {

    public static final AccountView instance = new AccountView(
            "account",
            TrackingCategory.ACCOUNT.getTrackedValue(),
            null
    );

    public AccountView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
