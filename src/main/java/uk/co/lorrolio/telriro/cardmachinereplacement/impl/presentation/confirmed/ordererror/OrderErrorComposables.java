/*
 * Holds two shared composable lambdas for the order error screen, each built from one
 * OrderErrorIcon instance under its own fixed integer key.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.ordererror;

public abstract class OrderErrorComposables {
    /**
     * Invoking firstContent runs OrderErrorIcon kind 0 and secondContent runs kind 1; false is the
     * tracked flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1983435544, false, OrderErrorIcon.resourceIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-126629039, false, OrderErrorIcon.errorIcon);
}
