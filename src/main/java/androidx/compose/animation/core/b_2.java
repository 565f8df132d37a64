package androidx.compose.animation.core;

/**
 * Compose's animation specs under the names the hand-expanded code uses, in their compiled
 * default-mask form: m = tween, l = spring, k = snap. A set mask bit takes that parameter's default.
 * The specs are generic in the animated type, which the caller's expected type fixes.
 */
public final class b_2 {

    private b_2() {
    }

    /** tween(durationMillis = 300, delayMillis = 0, easing = FastOutSlowInEasing). */
    public static <T> TweenSpec<T> m(int durationMillis, int delayMillis, Easing easing, int mask) {
        if ((mask & 1) != 0) {
            durationMillis = AnimationConstants.DefaultDurationMillis;
        }
        if ((mask & 2) != 0) {
            delayMillis = 0;
        }
        if ((mask & 4) != 0) {
            easing = EasingKt.getFastOutSlowInEasing();
        }
        return AnimationSpecKt.tween(durationMillis, delayMillis, easing);
    }

    /** spring(dampingRatio = DampingRatioNoBouncy, stiffness = StiffnessMedium, visibilityThreshold = null). */
    public static <T> SpringSpec<T> l(float dampingRatio, float stiffness, T visibilityThreshold, int mask) {
        if ((mask & 1) != 0) {
            dampingRatio = Spring.DampingRatioNoBouncy;
        }
        if ((mask & 2) != 0) {
            stiffness = Spring.StiffnessMedium;
        }
        if ((mask & 4) != 0) {
            visibilityThreshold = null;
        }
        return AnimationSpecKt.spring(dampingRatio, stiffness, visibilityThreshold);
    }

    /** snap() with no delay. */
    public static <T> SnapSpec<T> k() {
        return AnimationSpecKt.snap(0);
    }
}
