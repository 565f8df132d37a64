/*
 * A stateless composable body with one shared instance, which ContactComposables wraps; invoking
 * it never emits any UI and always returns Unit.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class ContactSkippableContent implements Function2 {
   public static final ContactSkippableContent instance = new ContactSkippableContent();

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      // Nothing to draw; only skip the group when recomposition allows it
      if ((((Number) changedArg).intValue() & 3) == 2) {
         Composer composerImpl = composer;
         if (composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
         }
      }
      return Unit.INSTANCE;
   }
}
