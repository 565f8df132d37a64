/*
 * Provides a shared transfers screen event "transferReference" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class TransferReferenceView extends ScreenEvent2 {

    /**
     * Created once at class initialization; the transfers category also holds
     * TransfersOverviewView and TimeInfoBannerDismissClick.
     */
    public static final TransferReferenceView instance = new TransferReferenceView(
            "transferReference",
            TrackingCategory.TRANSFERS.getTrackedValue(),
            null
    );

    public TransferReferenceView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
