/*
 * Wraps a zero-argument function with an integer kind and, when invoked, dispatches on that kind.
 * Most kinds call the function, drop its result and return Unit; kinds 10, 11 and 16 skip the call
 * when the function is null. Kinds 1 and 12 return what o0.a or com.braze.c.a gives for the
 * function, and kind 13 returns the function's result as text.
 */
package app.inputfield.lambda;

import kotlin.jvm.functions.Function0;

import bo.app.o0;

import com.braze.support.BrazeLogger;

import kotlin.Unit;

public final class ClickAction implements Function0 {

    // Selects which behaviour invoke() performs.
    public final int kind;
    /**
     * Plain-call kinds throw NullPointerException when this is null; kinds 10, 11 and 16 check
     * first, and kind 13 turns the exception into an empty string.
     */
    public final Function0 action;

    public ClickAction(final Function0 action, final int kind) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // The function's own return value is dropped, so a function returning 5 still
                // yields Unit.
                action.invoke();
                return Unit.INSTANCE;
            case 1:
                // The function is not called here; the result is whatever o0.a returns for it.
                return o0.a(this.action);
            case 2:
                action.invoke();
                return Unit.INSTANCE;
            case 3:
                action.invoke();
                return Unit.INSTANCE;
            case 4:
                action.invoke();
                return Unit.INSTANCE;
            case 5:
                action.invoke();
                return Unit.INSTANCE;
            case 6:
                action.invoke();
                return Unit.INSTANCE;
            case 7:
                action.invoke();
                return Unit.INSTANCE;
            case 8:
                action.invoke();
                return Unit.INSTANCE;
            case 9:
                action.invoke();
                return Unit.INSTANCE;
            case 10: {
                final Function0 current = this.action;
                // The field is read once into a local, so a null function makes this kind a no-op
                // that still returns Unit.
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                final Function0 current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            }
            case 12:
                return com.braze.c.a(this.action);
            case 13:
                // This kind returns a String, not Unit.
                return toStringSafe(this.action);
            case 14:
                action.invoke();
                return Unit.INSTANCE;
            case 15:
                action.invoke();
                return Unit.INSTANCE;
            case 16: {
                final Function0 current = this.action;
                if (current != null) {
                    current.invoke();
                }
                return Unit.INSTANCE;
            }
            case 17:
                action.invoke();
                return Unit.INSTANCE;
            case 18:
                action.invoke();
                return Unit.INSTANCE;
            case 19:
                action.invoke();
                return Unit.INSTANCE;
            case 20:
                action.invoke();
                return Unit.INSTANCE;
            case 21:
                action.invoke();
                return Unit.INSTANCE;
            case 22:
                action.invoke();
                return Unit.INSTANCE;
            case 23:
                action.invoke();
                return Unit.INSTANCE;
            case 24:
                action.invoke();
                return Unit.INSTANCE;
            case 25:
                action.invoke();
                return Unit.INSTANCE;
            case 26:
                action.invoke();
                return Unit.INSTANCE;
            case 27:
                action.invoke();
                return Unit.INSTANCE;
            case 28:
                action.invoke();
                return Unit.INSTANCE;
            default:
                // Any kind above 28 or below 0 lands here and behaves as a plain call.
                action.invoke();
                return Unit.INSTANCE;
        }
    }

    /** The action's result as text, as Braze's logger writes a message: "" when the action throws. */
    private static String toStringSafe(Function0 action) {
        try {
            // String.valueOf gives the text "null" for a null result instead of throwing.
            return String.valueOf(action.invoke());
        } catch (Exception e) {
            // Only Exception subclasses are caught; an Error from the function still propagates.
            return "";
        }
    }
}
