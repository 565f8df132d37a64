/*
 * Declares an empty final class whose single shared instance lives in MapperCompanionHolder.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper;

public final class MapperMarker {
}
