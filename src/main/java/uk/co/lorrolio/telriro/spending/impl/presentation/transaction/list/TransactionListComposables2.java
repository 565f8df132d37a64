package uk.co.lorrolio.telriro.spending.impl.presentation.transaction.list;

/**
 * Both lambdas are built once at class load and shared, so no composition allocates its own copy.
 */
public abstract class TransactionListComposables2 {
    public static final androidx.compose.runtime.internal.a rectangleIconLambda = new androidx.compose.runtime.internal.a(1578084707, RectangleIconContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a placeholderLambda = new androidx.compose.runtime.internal.a(-80615125, BottomNavigationSpacer.INSTANCE, false);
}
