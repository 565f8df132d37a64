package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.directdebit;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;
import kotlin.Pair;
import kotlin.collections.MapsKt;

/**
 * Single shared instance. It differs from ContinueClickedEvent only in its action; category, label
 * and map params are the same.
 */
public final class BackClickedEvent extends AnalyticsEvent2 {
    public static final BackClickedEvent INSTANCE = new BackClickedEvent(EventName.ClickedElement,
            TrackingCategory.PRODUCT_SIGN_UP.getTrackedValue(), "clickedBack", "setUpDirectDebit",
            MapsKt.mapOf(new Pair("product", "RMS")));

    public BackClickedEvent(EventName name, String category, String action, String label, Map params) {
        super(name, category, action, label, params);
    }
}
