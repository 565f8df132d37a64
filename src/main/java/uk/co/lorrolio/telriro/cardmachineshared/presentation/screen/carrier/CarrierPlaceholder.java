/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

public final class CarrierPlaceholder {
}
