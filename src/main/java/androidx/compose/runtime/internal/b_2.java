package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/**
 * Compose's rememberComposableLambda under the name its callers use, in the form that takes the
 * composer: c(key, block, composer) is a tracked composable lambda remembered under key, typed as
 * the function type the caller expects (a ComposableLambda is each of Function2..Function21). A block that is a class
 * implementing a composable function type is handed on in the plain form the lambda calls (ComposableCalls.plain).
 */
public final class b_2 {

    private b_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T> T c(int key, Object block, Composer composer) {
        return (T) ComposableLambdaKt.rememberComposableLambda(key, true, app.functions.ComposableCalls.plain(block), composer, 54);
    }
}
