package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Shares the category, the label "setUpDirectDebit" and the map params with BackClickedEvent.
 * Only the action "clickedContinue" tells the two apart.
 */
public final class ContinueClickedEvent extends AnalyticsEvent2 {
    public static final ContinueClickedEvent INSTANCE = new ContinueClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedContinue", "setUpDirectDebit",
            MapsKt.mapOf(new Pair("product", "RMS")));

    public ContinueClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
