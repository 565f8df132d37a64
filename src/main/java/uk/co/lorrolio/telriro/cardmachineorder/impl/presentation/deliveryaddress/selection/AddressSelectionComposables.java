/*
 * Holds two composable lambdas created once, when the class loads. One wraps
 * DeliveryAddressHeadingItem.content and the other wraps DeliveryAddressHeadingItem.preview, each
 * under its own fixed key.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

public abstract class AddressSelectionComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl contentLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1179290792, false, DeliveryAddressHeadingItem.content);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl previewLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-57712049, false, DeliveryAddressHeadingItem.preview);
}
