package uk.co.lorrolio.telriro.debugsettings;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;

import uk.co.lorrolio.telriro.core.navigation.ThrottlingHandler;

import kotlin.jvm.functions.Function0;

import throttle.Throttler;

/**
 * Function0 wrapper that runs a stored action according to a case index, always returning Unit.
 * Almost every index, including any outside 0 to 28 (handled by default), simply invokes the
 * action directly. Index 10 also runs it but skips a null action, so a wrapper built with null
 * does nothing there instead of throwing. Index 11 runs nothing itself: it passes
 * Throttler.throttle the Click key and a new ThrottledAction with index 12. Index 12 invokes the
 * action directly, so whether and when the action runs is decided by Throttler.
 */
public final class ThrottledAction implements Function0<Object> {
    public final int caseIndex;
    public final Function0 action;

    public ThrottledAction(Function0 action, int caseIndex) {
        this.caseIndex = caseIndex;
        this.action = action;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;

        switch (caseIndex) {
            case 0:
                action.invoke();
                return unit;
            case 1:
                action.invoke();
                return unit;
            case 2:
                action.invoke();
                return unit;
            case 3:
                action.invoke();
                return unit;
            case 4:
                action.invoke();
                return unit;
            case 5:
                action.invoke();
                return unit;
            case 6:
                action.invoke();
                return unit;
            case 7:
                action.invoke();
                return unit;
            case 8:
                action.invoke();
                return unit;
            case 9:
                action.invoke();
                return unit;
            case 10:
                // This is the one case that tolerates a null action; the other direct cases would
                // throw NullPointerException on null.
                if (action != null) {
                    action.invoke();
                }
                return unit;
            case 11:
                ConcurrentHashMap map = Throttler.lastInvocations;
                // The inner wrapper uses index 12, which invokes the action directly rather than
                // throttling again. Without that, index 11 would keep re-entering throttle.
                Throttler.throttle(
                        ThrottlingHandler.Key.Click,
                        new ThrottledAction(action, 12)
                );
                return unit;
            case 12:
                action.invoke();
                return unit;
            case 13:
                action.invoke();
                return unit;
            case 14:
                action.invoke();
                return unit;
            case 15:
                action.invoke();
                return unit;
            case 16:
                action.invoke();
                return unit;
            case 17:
                action.invoke();
                return unit;
            case 18:
                action.invoke();
                return unit;
            case 19:
                action.invoke();
                return unit;
            case 20:
                action.invoke();
                return unit;
            case 21:
                action.invoke();
                return unit;
            case 22:
                action.invoke();
                return unit;
            case 23:
                action.invoke();
                return unit;
            case 24:
                action.invoke();
                return unit;
            case 25:
                action.invoke();
                return unit;
            case 26:
                action.invoke();
                return unit;
            case 27:
                action.invoke();
                return unit;
            case 28:
                action.invoke();
                return unit;
            // Any unlisted index, for example 40, behaves like index 0 and runs the action
            // straight away.
            default:
                action.invoke();
                return unit;
        }
    }
}
