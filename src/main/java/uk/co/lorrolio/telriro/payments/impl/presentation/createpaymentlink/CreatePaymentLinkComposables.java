/*
 * Wraps the order reference placeholder lambda once, at class load, in a shared
 * ComposableLambdaImpl with a fixed key and tracking turned off.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink;

public abstract class CreatePaymentLinkComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl placeholderLambda;

    static {
        OrderRefPlaceholderLambda lambda = OrderRefPlaceholderLambda.INSTANCE;
        placeholderLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1928049882, false, lambda);
    }

}
