/*
 * Provides a shared transactions screen event "preAuthorisedCollection" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PreAuthCollectionView extends ScreenEvent2 {

    /**
     * Built once when the class initializes; its subject is the prefix shared by the confirm and
     * status subjects of the related views.
     */
    public static final PreAuthCollectionView instance = new PreAuthCollectionView(
            "preAuthorisedCollection",
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            null
    );

    public PreAuthCollectionView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
