/*
 * Declares an empty final class that holds no state or behaviour.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor;

public final class InteractorPlaceholder {

}
