/*
 * Captures one long and a selector. On invoke it passes that long to one of eleven static methods
 * across bo.app classes and returns that method's result.
 */
package app.dispatch2;

import bo.app.be;
import bo.app.de;
import bo.app.f1;
import bo.app.l1;
import bo.app.m1;
import bo.app.m6;
import bo.app.w1;
import bo.app.x3;

import kotlin.jvm.functions.Function0;

public final class LongIndexedCallback implements Function0 {

    public final int selector;

    public final long timestamp;

    public LongIndexedCallback(long timestamp, int selector) {
        this.selector = selector;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke() {
        // Cases 0–9 each name one target. Selector 10 and any value outside 0–9 reach z0.b, so a
        // new case numbered 10 would take those calls away from it.
        switch (selector) {
            case 0:
                return be.a(timestamp);
            case 1:
                return de.a(timestamp);
            case 2:
                return f1.a(timestamp);
            case 3:
                return f1.c(timestamp);
            case 4:
                return l1.b(timestamp);
            case 5:
                return m1.a(timestamp);
            case 6:
                return m6.a(timestamp);
            // Java chooses the q.a overload by argument type, so the long field here reaches a
            // different q.a than the Banner or m arguments in the other callbacks.
            case 7:
                return bo.app.q.a(timestamp);
            case 8:
                return w1.a(timestamp);
            case 9:
                return x3.c(timestamp);
            default:
                return bo.app.z0.b(timestamp);
        }
    }
}
