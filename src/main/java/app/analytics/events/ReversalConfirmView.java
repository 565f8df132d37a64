/*
 * Provides a shared transactions screen event "reversalConfirm" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ReversalConfirmView extends ScreenEvent2 {

    public static final ReversalConfirmView instance = new ReversalConfirmView(
            "reversalConfirm",
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            null
    );

    /**
     * Forwards subject, category and properties unchanged to ScreenEvent2; nothing is validated in
     * this class.
     */
    public ReversalConfirmView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
