/*
 * Orders carrier option items by ascending return cost using Kotlin's compareValues, which sorts a
 * null cost before any non-null one.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class CarrierItemComparator implements Comparator<UiCarrierOptionItemEntity> {
   @Override
   public final int compare(UiCarrierOptionItemEntity first, UiCarrierOptionItemEntity second) {
      return ComparisonsKt.compareValues(first.getReturnCost(), second.getReturnCost());
   }
}
