/*
 * Holds one shared composable lambda that wraps EditIconComposable.INSTANCE, built once when the
 * class is initialised.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

public abstract class ConfirmationComposables {
    public final static androidx.compose.runtime.internal.ComposableLambdaImpl composable;

    static {
        composable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1273406738, false, EditIconComposable.INSTANCE);
    }
}
