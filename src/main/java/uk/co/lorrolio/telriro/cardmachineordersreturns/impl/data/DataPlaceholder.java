/*
 * Declares an empty final class with no fields, methods or state.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data;

public final class DataPlaceholder {
}
