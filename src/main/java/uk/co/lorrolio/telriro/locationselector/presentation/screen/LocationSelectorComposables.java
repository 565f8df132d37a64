/*
 * Holds one shared composable lambda, built once when the class loads, that wraps the singleton
 * SpacerItemContent under a fixed group key.
 */
package uk.co.lorrolio.telriro.locationselector.presentation.screen;

public abstract class LocationSelectorComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda;
    static {
        SpacerItemContent spacerItemContent = SpacerItemContent.INSTANCE;
        // The first argument is the group key Compose uses to identify this lambda, and false
        // marks it as untracked; the same instance is reused on every access.
        contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1133131639, false, spacerItemContent);
    }
}
