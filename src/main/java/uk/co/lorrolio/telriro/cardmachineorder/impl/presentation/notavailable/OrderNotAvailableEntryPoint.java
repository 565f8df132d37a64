package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.notavailable;

/**
 * Has no members. injectFragment casts the component to this type, then on to
 * TelriroComponentImpl.
 */
public interface OrderNotAvailableEntryPoint {
}
