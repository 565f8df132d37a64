/*
 * Declares an empty final class that carries no fields or methods.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.factory;

public final class FactoryStub {
}
