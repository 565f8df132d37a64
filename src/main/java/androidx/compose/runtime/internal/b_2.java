package androidx.compose.runtime.internal;

import androidx.compose.runtime.Composer;

/**
 * Compose's rememberComposableLambda under the name its callers use, in the form that takes the
 * composer: c(key, block, composer) is a tracked composable lambda remembered under key.
 */
public final class b_2 {

    private b_2() {
    }

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 54);
    }
}
