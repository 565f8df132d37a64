/*
 * Records how many events were dropped and the LogEventDropped reason for them; both fields are
 * set once in the constructor.
 */
package transport.events;

import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;

public final class EventDropStats {
    public final long droppedCount;
    public final LogEventDropped.Reason reason;

    static {
        LogEventDropped.Reason unknownReason = LogEventDropped.Reason.REASON_UNKNOWN;
    }

    public EventDropStats(long droppedCount, LogEventDropped.Reason reason) {
        this.droppedCount = droppedCount;
        this.reason = reason;
    }
}
