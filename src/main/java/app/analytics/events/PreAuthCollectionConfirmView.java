/*
 * Provides a shared transactions screen event "preAuthorisedCollectionConfirm" with null
 * properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PreAuthCollectionConfirmView extends ScreenEvent2 {

    /**
     * One of four pre-authorisation screens in the transactions category; among them only
     * PreAuthCollectionStatusView attaches properties.
     */
    public static final PreAuthCollectionConfirmView instance = new PreAuthCollectionConfirmView(
            "preAuthorisedCollectionConfirm",
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            null
    );

    public PreAuthCollectionConfirmView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
