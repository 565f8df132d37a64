/*
 * Stores four arguments and a selector, and only when invoke runs passes them in the same order to
 * f1.a for selector 0 or to f1.b for any other value, returning that call's result.
 */
package app.dispatch2;

import bo.app.f1;

import com.braze.enums.GeofenceTransitionType;

import kotlin.jvm.functions.Function0;

public final class F1GeofenceInvoker implements Function0 {
    public final long value;
    public final int code;
    public final String text;
    public final GeofenceTransitionType transition;
    public final int selector;

    public F1GeofenceInvoker(long value, int code, String text, GeofenceTransitionType transition, int selector) { this.value = value; this.code = code; this.text = text; this.transition = transition; this.selector = selector; }

    @Override
    public Object invoke() {
        switch (selector) {
            case 0: return f1.a(value, code, text, transition);
            default:
                // Negative selectors and those above zero both land here.
                return f1.b(value, code, text, transition);
        }
    }
}
