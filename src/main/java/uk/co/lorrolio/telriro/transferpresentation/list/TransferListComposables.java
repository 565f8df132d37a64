/*
 * Holds two shared, static ComposableLambdaImpl instances, each under its own fixed key. One wraps
 * LoadingItemsContent.INSTANCE and the other wraps CloseIconComposable.INSTANCE.
 */
package uk.co.lorrolio.telriro.transferpresentation.list;

public abstract class TransferListComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl defaultLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1944389304, false, LoadingItemsContent.INSTANCE);

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl closeIconLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1429788964, false, CloseIconComposable.INSTANCE);
}
