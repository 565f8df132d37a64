/*
 * Holds the share button icon body as one shared composable lambda, created once with a fixed key.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink;

public abstract class SharePaymentLinkComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl shareButtonIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-997647211, false, ShareButtonIcon.INSTANCE);
}
