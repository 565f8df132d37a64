/*
 * A flow collector that folds each emitted value with DojoResultExtensionsKt.fold into one of two
 * handlers bound to the owning view model. One handler is a DispatchLambda carrying the code 20
 * and the stored key; the other is ContactSelectionViewModel$fetchContacts$2$1$2.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

import app.action.DispatchLambda;

import app.constants.ConstantsHolder;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.l_2;

import uk.co.lorrolio.telriro.coreentity.extensions.DojoResultExtensionsKt;

public final class ContactFetchCollector implements l_2 {
   public final ContactSelectionViewModel owner;
   public final String key;

   public ContactFetchCollector(ContactSelectionViewModel owner, String key) {
      this.owner = owner;
      this.key = key;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      ContactSelectionViewModel owner = this.owner;
      // A value that is not a ConstantsHolder throws ClassCastException. The method never suspends
      // and returns Unit once fold has run.
      DojoResultExtensionsKt.fold((ConstantsHolder) value, new DispatchLambda(owner, 20, this.key), new ContactSelectionViewModel$fetchContacts$2$1$2(owner));
      return Unit.INSTANCE;
   }
}
