/*
 * Provides a shared supervisor codes screen event "updateError" with null properties.
 */
package app.analytics.events;

import com.altalix.analytics.ScreenEvent2;

import java.util.Map;

import uk.co.lorrolio.telriro.analytics.TrackingCategory;

public final class UpdateErrorView extends ScreenEvent2 {

    /**
     * Built once during class initialization and reused; the class otherwise only forwards
     * constructor arguments to ScreenEvent2.
     */
    public static final UpdateErrorView instance = new UpdateErrorView(
            "updateError",
            TrackingCategory.SUPERVISOR_CODES.getTrackedValue(),
            null
    );

    public UpdateErrorView(final String subject, final String category, final Map properties) {
        super(subject, category, properties);
    }
}
