/*
 * Holds one shared ComposableLambdaImpl, built once at class initialization with a fixed key and
 * tracking off, around AnimatedVisibilityContentKt's content.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentresult;

public abstract class PaymentResultComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda =
            new androidx.compose.runtime.internal.ComposableLambdaImpl(
                    -1599883863,
                    false,
                    AnimatedVisibilityContentKt.getAnimatedVisibilityContent());
}
