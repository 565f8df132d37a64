/*
 * Keeps one shared ComposableLambdaImpl, created when the class loads, that wraps
 * BaseScaffoldContent.INSTANCE under a fixed key.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.paymentlinklearnmore;

public abstract class PaymentLinkLearnMoreComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl scaffoldContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-217253149, false, BaseScaffoldContent.INSTANCE);
}
