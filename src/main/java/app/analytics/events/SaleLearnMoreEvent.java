/*
 * Describes the sale learn-more screen under the transactions category, with no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class SaleLearnMoreEvent extends ScreenEvent2 {
    /**
     * Preset instance; "saleLearnMore" is passed on as the screen name.
     */
    public static final SaleLearnMoreEvent INSTANCE = new SaleLearnMoreEvent("saleLearnMore", TrackingCategory.TRANSACTIONS.getTrackedValue(), null);

    public SaleLearnMoreEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
