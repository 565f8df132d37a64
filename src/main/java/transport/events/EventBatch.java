/*
 * Holds one batch of transport events with its time window, global metrics and a string token,
 * each set once by the constructor.
 */
package transport.events;

import com.google.android.datatransport.runtime.firebase.transport.GlobalMetrics;
import com.google.android.datatransport.runtime.firebase.transport.TimeWindow;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventBatch {

    public static final int ZERO = 0;
    public final TimeWindow metadata;
    public final List events;
    public final GlobalMetrics extras;
    public final String token;

    static {
        Collections.unmodifiableList(new ArrayList());
    }

    public EventBatch(TimeWindow metadata, List events, GlobalMetrics extras, String token) {
        this.metadata = metadata;
        // The list is stored as given, without copying, so later changes the caller makes to it
        // show through this batch.
        this.events = events;
        this.extras = extras;
        this.token = token;
    }

}
