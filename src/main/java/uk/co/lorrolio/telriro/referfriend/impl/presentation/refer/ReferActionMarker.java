/*
 * Empty interface that declares no methods for implementers to provide.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer;

public interface ReferActionMarker {
}
