package uk.co.lorrolio.telriro.transactions.impl.presentation;

/**
 * Each holder is created once, when the class loads, and every caller shares it.
 */
public abstract class TransactionsComposables {

    public static final androidx.compose.runtime.internal.a lambda1 = new androidx.compose.runtime.internal.a(1808931638, TransactionsComposableContent.LAMBDA_1, false);
    public static final androidx.compose.runtime.internal.a lambda2 = new androidx.compose.runtime.internal.a(341793650, TransactionsComposableContent.LAMBDA_2, false);

    public static final androidx.compose.runtime.internal.a lambda3 = new androidx.compose.runtime.internal.a(-1480906422, TransactionsComposableContent.LAMBDA_3, false);
    public static final androidx.compose.runtime.internal.a lambda4 = new androidx.compose.runtime.internal.a(1591341965, TransactionsComposableContent.LAMBDA_4, false);

    static {
        // This instance is built at class load but not kept in any field.
        new androidx.compose.runtime.internal.a(586761668, TransactionsComposableContent.LAMBDA_5, false);
    }
}
