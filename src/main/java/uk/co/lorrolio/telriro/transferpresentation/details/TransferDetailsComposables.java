/*
 * Holds one shared, static ComposableLambdaImpl that wraps TransferDetailLoadingItem.INSTANCE
 * under a fixed key.
 */
package uk.co.lorrolio.telriro.transferpresentation.details;

public abstract class TransferDetailsComposables {

    public static final androidx.compose.runtime.internal.ComposableLambdaImpl detailsComposable = new androidx.compose.runtime.internal.ComposableLambdaImpl(1946469731, false, TransferDetailLoadingItem.INSTANCE);

}
