/*
 * Static holder of composable lambdas for list items, created once when the class is initialised.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentslist;

public abstract class PaymentsListComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl composableLambda;

    static {
        Object listItemContent = ListItemContentKt.getLoadingListItem();
        // Wraps the loading list item with a fixed key and tracking turned off. Of the three
        // lambdas built here, only this one is kept in a field.
        composableLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-24909290, false, listItemContent);
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1992104855, false, ListItemContentKt.getEmptyListItem());
        new androidx.compose.runtime.internal.ComposableLambdaImpl(1793624785, false, ListItemContentKt.getEmptyListItemVariant());
    }
}
