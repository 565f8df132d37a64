/*
 * Composable lambda that draws a two-button row chosen by variant, passing the same two labels,
 * two click callbacks and changed flags to each choice. Variant 0 calls OrderButtons, 1 calls
 * PrimarySecondaryButtons and 2 calls RemoveButtons. Any other value, including the 3 fixed by the
 * second constructor, calls G7.b.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.common;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.google.android.gms.internal.mlkit_vision_barcode.G7;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.common.ButtonRow;
import uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.remove.TeamMemberRemoveScreenKt;

public final class CommonComposeLambda implements Function2 {
   public final int variant;
   public final String primaryText;
   public final Function0 onPrimaryClick;
   public final String secondaryText;
   public final Function0 onSecondaryClick;
   public final int changedFlags;

   /**
    * Takes the variant explicitly, and any value outside 0 to 2 falls through to the default
    * branch.
    */
   public CommonComposeLambda(String primaryText, Function0 onPrimaryClick, String secondaryText, Function0 onSecondaryClick, int changedFlags, int variant) {
      this.variant = variant;
      this.primaryText = primaryText;
      this.onPrimaryClick = onPrimaryClick;
      this.secondaryText = secondaryText;
      this.onSecondaryClick = onSecondaryClick;
      this.changedFlags = changedFlags;
   }

   /**
    * Labels come before callbacks here, unlike in the first constructor. The variant is fixed at
    * 3, which reaches only the default branch.
    */
   public CommonComposeLambda(String primaryText, String secondaryText, Function0 onPrimaryClick, Function0 onSecondaryClick, int changedFlags) {
      this.variant = 3;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
      this.onPrimaryClick = onPrimaryClick;
      this.onSecondaryClick = onSecondaryClick;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            // Bit 0 is ORed into the stored flags before updateChangedFlags, the same transform in
            // every branch. The argument order is flags, primary callback, secondary callback,
            // composer, then the two texts.
            OrderConfirmComposablesKt.OrderButtons(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onPrimaryClick, this.onSecondaryClick, composer, this.primaryText, this.secondaryText);
            return Unit.INSTANCE;
         }
         case 1: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            ButtonRow.PrimarySecondaryButtons(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onPrimaryClick, this.onSecondaryClick, composer, this.primaryText, this.secondaryText);
            return Unit.INSTANCE;
         }
         case 2: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).getClass();
            TeamMemberRemoveScreenKt.RemoveButtons(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onPrimaryClick, this.onSecondaryClick, composer, this.primaryText, this.secondaryText);
            return Unit.INSTANCE;
         }
         default: {
            Composer composer = (Composer) composerArg;
            ((Integer) changedArg).intValue();
            G7.b(RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.onPrimaryClick, this.onSecondaryClick, composer, this.primaryText, this.secondaryText);
            return Unit.INSTANCE;
         }
      }
   }
}
