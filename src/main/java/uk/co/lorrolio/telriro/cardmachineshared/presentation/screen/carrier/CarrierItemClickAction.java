/*
 * Turns a one-argument click callback into a no-argument action by binding it to one carrier
 * option item, so invoking it calls onClick with that item and returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

import kotlin.Unit;

public final class CarrierItemClickAction implements kotlin.jvm.functions.Function0 {
   public final kotlin.jvm.functions.Function1 onClick;
   public final UiCarrierOptionItemEntity item;

   public CarrierItemClickAction(kotlin.jvm.functions.Function1 onClick, UiCarrierOptionItemEntity item) {
      this.onClick = onClick;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.onClick.invoke(this.item);
      return Unit.INSTANCE;
   }
}
