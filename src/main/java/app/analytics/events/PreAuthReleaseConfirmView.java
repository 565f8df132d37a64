/*
 * Provides a shared transactions screen event "preAuthorisedReleaseConfirm" with no properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class PreAuthReleaseConfirmView extends ScreenEvent2 {

    /**
     * Mirrors PreAuthCollectionConfirmView in category and shape; "Release" in place of
     * "Collection" in the subject is the only difference.
     */
    public static final PreAuthReleaseConfirmView instance = new PreAuthReleaseConfirmView(
            "preAuthorisedReleaseConfirm",
            TrackingCategory.TRANSACTIONS.getTrackedValue(),
            null
    );

    public PreAuthReleaseConfirmView(final String screenName, final String category, final Map properties) {
        super(screenName, category, properties);
    }
}
