/*
 * Holds two shared composable lambdas for the return error screen, each built from one
 * ReturnErrorIcon instance under its own fixed integer key.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmed.returnerror;

public abstract class ReturnErrorComposables {
    /**
     * Invoking firstContent runs ReturnErrorIcon kind 0 and secondContent runs kind 1; false is
     * the tracked flag.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl firstContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(753997536, false, ReturnErrorIcon.resourceIcon);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl secondContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1561346295, false, ReturnErrorIcon.errorIcon);
}
