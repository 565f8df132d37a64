/*
 * Holds one static composable lambda, created once when the class loads, whose body is
 * LoadingScaffoldContent.INSTANCE.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.loading;

public abstract class LoadingScreenComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl content = new androidx.compose.runtime.internal.ComposableLambdaImpl(1638084247, false, LoadingScaffoldContent.INSTANCE);
}
