/*
 * Holds four ComposableLambdaImpl instances in static fields, each pairing a fixed integer key
 * with one TransactionsComposableContent lambda and false. All of them are created once when the
 * class loads and are shared by every reader.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation;

public abstract class TransactionsComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1808931638, false, TransactionsComposableContent.LAMBDA_1);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(341793650, false, TransactionsComposableContent.LAMBDA_2);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1480906422, false, TransactionsComposableContent.LAMBDA_3);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda4 = new androidx.compose.runtime.internal.ComposableLambdaImpl(1591341965, false, TransactionsComposableContent.LAMBDA_4);

    static {
        new androidx.compose.runtime.internal.ComposableLambdaImpl(586761668, false, TransactionsComposableContent.LAMBDA_5);
    }
}
