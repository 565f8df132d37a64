/*
 * Holds two ComposableLambdaImpl instances, built once when the class loads, that wrap the
 * RectangleIconContent and BottomNavigationSpacer singletons, so every caller reuses the same
 * objects.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

public abstract class TransactionListComposables2 {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl rectangleIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1578084707, false, RectangleIconContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-80615125, false, BottomNavigationSpacer.INSTANCE);
}
