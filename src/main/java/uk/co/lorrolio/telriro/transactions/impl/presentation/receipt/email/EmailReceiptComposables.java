/*
 * Holds one shared composable lambda, created when the class loads, that wraps the content
 * returned by InvalidEmailErrorContentKt.getInvalidEmailErrorContent().
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email;

public abstract class EmailReceiptComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl emailReceiptComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(-759133687, false, InvalidEmailErrorContentKt.getInvalidEmailErrorContent());
}
