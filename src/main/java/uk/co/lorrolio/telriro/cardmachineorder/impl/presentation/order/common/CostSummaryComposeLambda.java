/*
 * Composable lambda that passes stored title, subtitle, amount, periodicity, price and enabled
 * state to one of two composable calls. The constructor used sets the variant. Amount before
 * periodicity gives 0, which calls OrderConfirmComposablesKt.CostSummary. Periodicity first gives
 * 1, which calls s6_2.a.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.s6_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.model.UiCostSummaryItemPeriodicity;

public final class CostSummaryComposeLambda implements Function2 {
   public final int variant;
   public final String title;
   public final String subtitle;
   public final int amount;
   public final UiCostSummaryItemPeriodicity periodicity;
   public final String price;
   public final boolean enabled;
   public final int changedFlags;

   public CostSummaryComposeLambda(String title, String subtitle, int amount, UiCostSummaryItemPeriodicity periodicity, String price, boolean enabled, int changedFlags) {
      this.variant = 0;
      this.title = title;
      this.subtitle = subtitle;
      this.amount = amount;
      this.periodicity = periodicity;
      this.price = price;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   /**
    * Only the order of periodicity and amount differs from the first constructor, and that order
    * alone decides which constructor, and so which variant, is used.
    */
   public CostSummaryComposeLambda(String title, String subtitle, UiCostSummaryItemPeriodicity periodicity, int amount, String price, boolean enabled, int changedFlags) {
      this.variant = 1;
      this.title = title;
      this.subtitle = subtitle;
      this.periodicity = periodicity;
      this.amount = amount;
      this.price = price;
      this.enabled = enabled;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            OrderConfirmComposablesKt.CostSummary(this.amount, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.title, this.subtitle, this.price, this.periodicity, this.enabled);
            return Unit.INSTANCE;
         }
         // Every variant other than 0 lands here, though the constructors can only produce 0 or 1.
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            s6_2.a(this.amount, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), composer, this.title, this.subtitle, this.price, this.periodicity, this.enabled);
            return Unit.INSTANCE;
         }
      }
   }
}
