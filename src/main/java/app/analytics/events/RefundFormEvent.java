/*
 * Describes the refund form screen for analytics under the transactions category, with no extra
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class RefundFormEvent extends ScreenEvent2 {
    /**
     * Preset; a parameterised variant can be built through the public constructor.
     */
    public static final RefundFormEvent INSTANCE = new RefundFormEvent("refundForm", TrackingCategory.TRANSACTIONS.getTrackedValue(), null);

    public RefundFormEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
