/*
 * Describes the payments screen for analytics under the payments tracking category, with no
 * parameters.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PaymentsEvent extends ScreenEvent2 {
    /**
     * SelectPaymentProductEvent uses the same category and adds a modal screenType.
     */
    public static final PaymentsEvent INSTANCE = new PaymentsEvent("payments", TrackingCategory.PAYMENTS.getTrackedValue(), null);

    public PaymentsEvent(String screenName, String screenCategory, Map<String, Object> parameters) {
        super(screenName, screenCategory, parameters);
    }
}
