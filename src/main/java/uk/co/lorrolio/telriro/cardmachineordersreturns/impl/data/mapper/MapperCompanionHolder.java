/*
 * Exposes one shared MapperMarker instance, created when this class is initialised.
 */
package uk.co.lorrolio.telriro.cardmachineordersreturns.impl.data.mapper;

public final class MapperCompanionHolder {

   public static final MapperMarker Companion = new MapperMarker();
}
