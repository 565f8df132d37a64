/*
 * Describes the refund confirmation screen in the transactions category, with no parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class RefundConfirmEvent extends ScreenEvent2 {
    /**
     * Shares the transactions category with RefundFormEvent and SaleLearnMoreEvent.
     */
    public static final RefundConfirmEvent INSTANCE = new RefundConfirmEvent("refundConfirm", TrackingCategory.TRANSACTIONS.getTrackedValue(), null);

    public RefundConfirmEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
