/*
 * Holds two shared composable lambdas wrapping PermissionHeaderContent.titleItem and
 * searchFieldItem, each under its own fixed integer.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.openbanking;

public abstract class OpenBankingComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaOne = new androidx.compose.runtime.internal.ComposableLambdaImpl(1021315630, false, PermissionHeaderContent.titleItem);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambdaTwo = new androidx.compose.runtime.internal.ComposableLambdaImpl(493239656, false, PermissionHeaderContent.searchFieldItem);
}
