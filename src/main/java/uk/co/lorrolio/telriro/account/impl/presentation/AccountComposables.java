/*
 * Holds one static ComposableLambdaImpl, built when the class is first initialized, around the
 * content returned by getAccountReferenceAnimatedContent.
 */
package uk.co.lorrolio.telriro.account.impl.presentation;

public abstract class AccountComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda;

    static {
        Object content = AccountReferenceAnimatedContentKt.getAccountReferenceAnimatedContent();
        lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1629866293, false, content);
    }
}
