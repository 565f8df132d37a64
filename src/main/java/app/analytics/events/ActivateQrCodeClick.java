package app.analytics.events;

import com.altalix.analytics.AnalyticsEvent2;
import com.altalix.analytics.EventName;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class ActivateQrCodeClick extends AnalyticsEvent2 {

    /**
     * Shared instance. Unlike most actions here, action "activateDorvoNexQrCode" has no
     * "clicked" prefix. Flags are 24 because there is no subject.
     */
    public static final ActivateQrCodeClick instance = new ActivateQrCodeClick(
            EventName.ClickedElement,
            TrackingCategory.CARD_MACHINES_ORDERING.getTrackedValue(),
            "activateDorvoNexQrCode",
            null,
            null,
            24
    );

    public ActivateQrCodeClick(final EventName eventName, final String category, final String action, final String subject, final Map properties, final int flags) {
        super(eventName, category, action, subject, properties, flags);
    }
}
