/*
 * Pairs a gb value with a long so that invoke can pass both to one of five static methods chosen
 * by the selector. Two constructors fill the same fields, and one of them fixes the selector.
 */
package app.dispatch2;

import bo.app.cb;
import bo.app.eb;
import bo.app.gb;
import bo.app.id;
import bo.app.v5;

import kotlin.jvm.functions.Function0;

public final class LongPayloadCallback implements Function0 {

    public final int selector;

    public final gb payload;

    public final long timestamp;

    /**
     * The two-argument constructor fixes the selector at 1, so it always targets eb.b.
     */
    public LongPayloadCallback(long timestamp, gb payload) {
        this.selector = 1;
        this.timestamp = timestamp;
        this.payload = payload;
    }

    /**
     * Takes the payload first and lets the caller pick any branch, unlike the two-argument form.
     */
    public LongPayloadCallback(gb payload, long timestamp, int selector) {
        this.selector = selector;
        this.payload = payload;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Argument order differs by branch: case 1 passes (timestamp, payload), while every other
        // branch passes (payload, timestamp). Selector 4 and any value not listed reach v5.a.
        switch (selector) {
            case 0:
                return cb.a(payload, timestamp);
            case 1:
                return eb.b(timestamp, payload);
            case 2:
                return gb.a(payload, timestamp);
            case 3:
                return id.b(payload, timestamp);
            default:
                return v5.a(payload, timestamp);
        }
    }
}
