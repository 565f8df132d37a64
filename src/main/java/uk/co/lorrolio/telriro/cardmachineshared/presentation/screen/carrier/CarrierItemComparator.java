package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

import com.google.android.gms.internal.mlkit_vision_barcode.R5;

import java.util.Comparator;

/**
 * Only returnCost is compared. No other field of the entity affects the order.
 */
public final class CarrierItemComparator implements Comparator<UiCarrierOptionItemEntity> {
   @Override
   public final int compare(UiCarrierOptionItemEntity first, UiCarrierOptionItemEntity second) {
      return R5.a(first.returnCost, second.returnCost);
   }
}
