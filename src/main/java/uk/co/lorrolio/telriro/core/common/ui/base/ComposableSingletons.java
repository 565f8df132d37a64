/*
 * Builds one composable lambda around the shared AnimatedVisibilityContent instance, once at class
 * load, so every reader of contentLambda gets the same object.
 */
package uk.co.lorrolio.telriro.core.common.ui.base;

public abstract class ComposableSingletons {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;

    static {
        AnimatedVisibilityContent animatedVisibilityContent = AnimatedVisibilityContent.INSTANCE;
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1516109327, false, animatedVisibilityContent);
    }

}
