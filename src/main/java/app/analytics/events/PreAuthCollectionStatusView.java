/*
 * Provides a shared transactions screen event "preAuthorisedCollectionConfirmationStatus" carrying
 * a "status" property fixed at "successful".
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PreAuthCollectionStatusView extends ScreenEvent2 {

    /**
     * Because the property is fixed, this instance records only the successful status; any other
     * status requires a separately constructed event.
     */
    public static final PreAuthCollectionStatusView instance = new PreAuthCollectionStatusView(
            "preAuthorisedCollectionConfirmationStatus",
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            z0_2.q("status", "successful")
    );

    public PreAuthCollectionStatusView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
