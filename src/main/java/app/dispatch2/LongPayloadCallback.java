package app.dispatch2;

import bo.app.cb_2;
import bo.app.eb_2;
import bo.app.gb_2;
import bo.app.id_2;
import bo.app.v5;

import functions.NoArgAction;

public final class LongPayloadCallback implements NoArgAction {

    public final int selector;

    public final gb_2 payload;

    public final long timestamp;

    /**
     * The two-argument constructor fixes the selector at 1, so it always targets eb_2.b.
     */
    public LongPayloadCallback(long timestamp, gb_2 payload) {
        this.selector = 1;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    public LongPayloadCallback(gb_2 payload, long timestamp, int selector) {
        this.selector = selector;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Case 1 passes (timestamp, payload), while every other case passes (payload, timestamp).
        switch (selector) {
            case 0:
                return cb_2.a(payload, timestamp);
            case 1:
                return eb_2.b(timestamp, payload);
            case 2:
                return gb_2.a(payload, timestamp);
            case 3:
                return id_2.b(payload, timestamp);
            default:
                return v5.a(payload, timestamp);
        }
    }
}
