package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

import W6.l_2;
import W6.p_2;

import androidx.compose.material3.c2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.n_2;

import app.checkout.items.ContactItemEntity;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionAction;

/**
 * Draws one contact's selection control. Its checked state comes from isSelected, and a click runs
 * a ContactSelectionAction built from onDismiss and the contact.
 */
public final class ContactToggleContent implements p_2 {
   public final ContactItemEntity state;
   public final l_2 onDismiss;

   public ContactToggleContent(ContactItemEntity state, l_2 onDismiss) {
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      n_2 skippingComposer;
      // When the low two bits of changedArg equal 2 and z() returns true, nothing is drawn. Any
      // other value draws the control.
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = (n_2) composer).z()) {
         skippingComposer.N();
      } else {
         ContactItemEntity contact = this.state;
         boolean selected = contact.isSelected;
         n_2 composerImpl = (n_2) composer;
         composerImpl.T(730124319);
         l_2 onDismiss = this.onDismiss;
         // A single | rather than || makes both g and i run on every pass, even when the first
         // already reports a change.
         boolean invalid = composerImpl.g(onDismiss) | composerImpl.i(contact);
         Object remembered = composerImpl.J();
         // Recreate the remembered click action when its inputs changed
         if (invalid || remembered == androidx.compose.runtime.i_2.a) {
            remembered = new ContactSelectionAction(onDismiss, contact, 2);
            composerImpl.d0(remembered);
         }
         W6.a onClick = (W6.a) remembered;
         composerImpl.q(false);
         // Only the selection state and click action are supplied. The rest are left to the call's
         // defaults.
         c2_2.a(selected, onClick, null, false, null, null, composerImpl, 0, 60);
      }
      return Unit.INSTANCE;
   }
}
