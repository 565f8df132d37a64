/*
 * Interface with no methods; ShowErrorEvent is the implementation shown here.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;

public interface ReferEvent {
}
