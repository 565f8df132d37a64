/*
 * Follows the F1Invoker pattern without the text: selector 0 passes value and target to f1.b, and
 * any other selector passes them to f1.a.
 */
package app.dispatch2;

import bo.app.f1;

import kotlin.jvm.functions.Function0;

public final class F1LongInvoker implements Function0 {
    public final long value;
    public final f1 target;
    public final int selector;

    public F1LongInvoker(long value, f1 target, int selector) { this.value = value; this.target = target; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return f1.b(value, target);
            default:
                return f1.a(value, target);
        }
    }
}
