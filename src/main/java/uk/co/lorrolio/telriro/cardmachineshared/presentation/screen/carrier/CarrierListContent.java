/*
 * Holds a modifier, an item list and a click callback, and replays one of two list composables
 * with them when invoked with a composer. kind 0 calls CarrierSelectionScreenKt.CarrierItemList
 * and every other value calls Z6.a, with the same arguments in the same order. The changed value
 * passed to invoke is not used; the stored flags are used instead.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.google.android.gms.internal.mlkit_vision_barcode.Z6;

import java.util.List;

import kotlin.Unit;

public final class CarrierListContent implements Function2 {
   /**
    * Only 0 is matched; any other value takes the default branch.
    */
   public final int kind;
   public final Modifier modifier;
   public final List items;
   public final kotlin.jvm.functions.Function1 onItemClick;
   /**
    * Changed bits captured at the original call and reused on every invoke.
    */
   public final int flags;

   public CarrierListContent(Modifier modifier, List items, kotlin.jvm.functions.Function1 onItemClick, int flags, int kind) {
      this.kind = kind;
      this.modifier = modifier;
      this.items = items;
      this.onItemClick = onItemClick;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      int kind = this.kind;
      Composer composer = (Composer) composerArg;
      switch (kind) {
         case 0: {
            // Bit 0 is set on the stored flags before updateChangedFlags, which tells the
            // re-called composable to run rather than skip.
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            List items = this.items;
            kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
            CarrierSelectionScreenKt.CarrierItemList(this.modifier, items, onItemClick, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            List items = this.items;
            kotlin.jvm.functions.Function1 onItemClick = this.onItemClick;
            Z6.a(this.modifier, items, onItemClick, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
