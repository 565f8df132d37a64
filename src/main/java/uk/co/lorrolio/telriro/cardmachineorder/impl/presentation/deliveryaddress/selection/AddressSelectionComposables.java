package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

public abstract class AddressSelectionComposables {
    /**
     * Both are built once at class load and shared by every reader of these static fields.
     */
    public static final androidx.compose.runtime.internal.a contentLambda = new androidx.compose.runtime.internal.a(-1179290792, DeliveryAddressHeadingItem.content, false);
    public static final androidx.compose.runtime.internal.a previewLambda = new androidx.compose.runtime.internal.a(-57712049, DeliveryAddressHeadingItem.preview, false);
}
