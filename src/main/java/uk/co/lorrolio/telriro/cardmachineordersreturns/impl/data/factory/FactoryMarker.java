/*
 * Declares an empty final class that holds no fields, methods or behaviour.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory;

public final class FactoryMarker {
}
