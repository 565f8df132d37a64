/*
 * Holds one shared Compose lambda wrapper, built once when the class loads, whose body is
 * SpendingLoadingScaffold.INSTANCE.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.loading;

public abstract class SpendingLoadingComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl spendingLoadingLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(1824430558, false, SpendingLoadingScaffold.INSTANCE);

}
