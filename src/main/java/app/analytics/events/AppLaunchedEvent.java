/*
 * Defines one shared app launch event built on TrackingEvent rather than AnalyticsEvent2, carrying
 * a "source" property of "coldStart" and no category or action.
 */
package app.analytics.events;

import com.altalix.analytics.EventName;
import com.altalix.analytics.TrackingEvent;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;

import java.util.Map;

public final class AppLaunchedEvent extends TrackingEvent {

    // region Instance

    public static final AppLaunchedEvent instance = new AppLaunchedEvent(
            EventName.LaunchedApp.getValue(),
            null,
            null,
            z0_2.q(
                    "source",
                    "coldStart"
            ),
            14
    );

    // endregion

    // region Constructor

    public AppLaunchedEvent(final String eventName, final String category, final String action, final Map properties, final int flags) {
        super(eventName, category, action, properties, flags);
    }

    // endregion
}
