/*
 * Defers a call on a target of any type: selector 0 passes it to q1.a, 1 to 3 pass it to methods
 * c, d and a of com.braze.support.c, and any other value passes it to c.b.
 */
package app.dispatch2;

import bo.app.q1;

import kotlin.jvm.functions.Function0;

public final class ObjectInvoker implements Function0 {
    public final Object target;
    public final int selector;

    public ObjectInvoker(Object target, int selector) { this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return q1.a(target);
            case 1: return com.braze.support.c.c(target);
            case 2: return com.braze.support.c.d(target);
            case 3: return com.braze.support.c.a(target);
            default:
                return com.braze.support.c.b(target);
        }
    }
}
