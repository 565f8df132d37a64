/*
 * Interface with no members, so implementing it adds no methods or behaviour.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation;

public interface ReturnUiMarker {
}
