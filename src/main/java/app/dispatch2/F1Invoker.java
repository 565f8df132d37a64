/*
 * Stores value, target and text, and when invoke runs passes them to a static f1 method: selector
 * 0 runs f1.b and every other value runs f1.a.
 */
package app.dispatch2;

import bo.app.f1;

import kotlin.jvm.functions.Function0;

public final class F1Invoker implements Function0 {
    public final long value;
    public final f1 target;
    public final String text;
    public final int selector;

    public F1Invoker(long value, f1 target, String text, int selector) { this.value = value; this.target = target; this.text = text; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return f1.b(value, target, text);
            default:
                return f1.a(value, target, text);
        }
    }
}
