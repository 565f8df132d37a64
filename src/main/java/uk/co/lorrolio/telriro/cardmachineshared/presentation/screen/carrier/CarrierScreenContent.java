/*
 * Captures the arguments of a carrier selection screen and, when invoked with a composer, re-calls
 * one of two screens with them. kind 0 calls CarrierSelectionScreenKt.CarrierSelectionScreen, and
 * any other value calls DropOffCarrierSelectionScreenKt.DropOffCarrierSelectionScreen with
 * identical arguments. The changedArg given to invoke is ignored. Both branches instead pass the
 * stored flags, with bit 0 set and run through updateChangedFlags, so the re-called screen runs
 * instead of skipping.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.domain.entity.ReturnMode;
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier.dropoffcarrier.DropOffCarrierSelectionScreenKt;
import uk.co.lorrolio.telriro.core.common.CommonBase;

public final class CarrierScreenContent implements Function2 {
   /**
    * Only 0 selects the standard screen; every other value, not just 1, selects the drop-off
    * screen.
    */
   public final int kind;
   public final CarrierSelectionViewModel model;
   public final String title;
   public final ReturnMode returnMode;
   public final CommonBase onEvent;
   public final kotlin.jvm.functions.Function1 onSelect;
   public final kotlin.jvm.functions.Function0 onDismiss;
   /**
    * Changed bits recorded when the screen was first called; the same value is reused on each
    * invoke.
    */
   public final int flags;

   public CarrierScreenContent(CarrierSelectionViewModel model, String title, ReturnMode returnMode, CommonBase onEvent, kotlin.jvm.functions.Function1 onSelect, kotlin.jvm.functions.Function0 onDismiss, int flags, int kind) {
      this.kind = kind;
      this.model = model;
      this.title = title;
      this.returnMode = returnMode;
      this.onEvent = onEvent;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      // Apart from the target function, both branches are identical, so adding a kind means adding
      // a case here.
      switch (this.kind) {
         case 0: {
            // composerArg must be a Composer, or the cast throws ClassCastException.
            Composer composer = (Composer) composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            CarrierSelectionScreenKt.CarrierSelectionScreen(this.model, this.title, this.returnMode, this.onEvent, onSelect, onDismiss, composer, changed);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            kotlin.jvm.functions.Function1 onSelect = this.onSelect;
            kotlin.jvm.functions.Function0 onDismiss = this.onDismiss;
            DropOffCarrierSelectionScreenKt.DropOffCarrierSelectionScreen(this.model, this.title, this.returnMode, this.onEvent, onSelect, onDismiss, composer, changed);
            return Unit.INSTANCE;
         }
      }
   }
}
