package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ViewReturnsClick extends AnalyticsEvent2 {

    /**
     * Same category and subject as BackToPriveDexClick. Action "clickedViewReturns" is the
     * only field that distinguishes them; flags are 16 because a subject is set.
     */
    public static final ViewReturnsClick instance = new ViewReturnsClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_REPLACEMENT.getTrackedValue(),
            "clickedViewReturns",
            "returnConfirmed",
            null,
            16
    );

    public ViewReturnsClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
