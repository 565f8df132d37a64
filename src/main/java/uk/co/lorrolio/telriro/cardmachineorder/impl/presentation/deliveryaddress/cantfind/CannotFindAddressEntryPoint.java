package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.cantfind;

/**
 * Has no members. The object from a() is cast to it and then to TelriroComponentImpl.
 */
public interface CannotFindAddressEntryPoint {
}
