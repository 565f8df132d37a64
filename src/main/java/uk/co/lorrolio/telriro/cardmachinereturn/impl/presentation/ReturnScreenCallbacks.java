/*
 * Interface with no members. injectFields casts the generated component to this type.
 */
package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation;

public interface ReturnScreenCallbacks {
}
