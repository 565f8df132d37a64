/*
 * Holds one shared ComposableLambdaImpl, built once in the static initialiser, that wraps the
 * ScaffoldContentLambda singleton under a fixed integer key.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens;

public abstract class ScreenComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1;

    static {
        ScaffoldContentLambda content = ScaffoldContentLambda.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1895021454, false, content);
    }
}
