/*
 * Composable lambda that hands one stored list and changed flags to one of eight list composables
 * picked by variant. Variant 0 calls ProductList, 1 ProductSummaryList, 2 SettingsList and 3
 * DetailList. Variants 4 to 6 call the d7_2, g7_2 and j7_2 functions, and anything else calls
 * n_2.f. The list is a raw List passed through untouched, so its element type must suit whichever
 * composable the variant selects.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.d7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.g7_2;
import com.google.android.gms.internal.mlkit_vision_barcode.j7_2;
import com.google.android.gms.internal.mlkit_vision_common.n_2;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.debugsettings.SettingsScreenKt;
import uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail.TapDevicesDetailScreenKt;

public final class ListComposeLambda implements Function2 {
   public final int variant;
   public final List products;
   public final int changedFlags;

   public ListComposeLambda(List products, int changedFlags, int variant) {
      this.variant = variant;
      this.products = products;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int variant = this.variant;
      Composer composer = (Composer) composerArg;
      // The cast runs before the switch, so a non-Integer argument throws whatever the variant.
      Integer changed = (Integer) changedArg;
      switch (variant) {
         case 0: {
            // Unboxing only null-checks the argument. Each branch ignores its value and passes the
            // stored changedFlags, with bit 0 set, through updateChangedFlags.
            changed.intValue();
            OrderConfirmComposablesKt.ProductList(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 1: {
            changed.intValue();
            OrderConfirmComposablesKt.ProductSummaryList(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 2: {
            // Uses getClass rather than intValue. Both throw on null, so the effect matches the
            // other branches.
            changed.getClass();
            SettingsScreenKt.SettingsList(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 3: {
            changed.intValue();
            TapDevicesDetailScreenKt.DetailList(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 4: {
            changed.intValue();
            d7_2.c(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 5: {
            changed.intValue();
            g7_2.c(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         case 6: {
            changed.intValue();
            j7_2.b(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
         // Variants 7 and above, and any negative variant, reach this branch.
         default: {
            changed.intValue();
            n_2.f(this.products, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
            return Unit.INSTANCE;
         }
      }
   }
}
