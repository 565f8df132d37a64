/*
 * An empty marker type. Hilt_AddressSelectionFragment casts its generated component to it before
 * injecting.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

public interface AddressSelectionEntryPoint {
}
