/*
 * Marker type for screen events; it declares no members.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.presentation.ordersreturns;

public interface ScreenEvent {

}
