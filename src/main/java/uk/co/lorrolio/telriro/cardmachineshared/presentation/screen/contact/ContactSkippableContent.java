package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;

import kotlin.Unit;

/**
 * Has no state, so the single shared instance serves every caller.
 */
public final class ContactSkippableContent implements p_2 {
   public static final ContactSkippableContent instance = new ContactSkippableContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Nothing to draw; only skip the group when recomposition allows it
      if ((((Number) changedArg).intValue() & 3) == 2) {
         n_2 composerImpl = (n_2) composer;
         if (composerImpl.z()) {
            composerImpl.N();
         }
      }
      return Unit.INSTANCE;
   }
}
