/*
 * A composable body that draws a radio button showing whether the captured contact is selected.
 * Its click action is a ContactSelectionAction built from onDismiss, the contact and the value 2.
 * That action is cached in the composer's remembered slot inside a replace group and rebuilt only
 * when the callback or the contact instance changes.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.material3.RadioButtonKt;
import androidx.compose.runtime.Composer;

import app.checkout.items.ContactItemEntity;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection.ContactSelectionAction;

public final class ContactToggleContent implements Function2 {
   public final ContactItemEntity state;
   public final Function1 onDismiss;

   public ContactToggleContent(ContactItemEntity state, Function1 onDismiss) {
      this.state = state;
      this.onDismiss = onDismiss;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      Composer skippingComposer;
      // When the low two bits are 2 and the composer is skipping, nothing changed and the whole
      // body is jumped over.
      if ((((Number) changedArg).intValue() & 3) == 2 && (skippingComposer = composer).getSkipping()) {
         skippingComposer.skipToGroupEnd();
      } else {
         ContactItemEntity contact = this.state;
         boolean selected = contact.isSelected();
         Composer composerImpl = composer;
         // startReplaceGroup and endReplaceGroup must pair around the remembered-value block so
         // the cached slot stays at a stable position.
         composerImpl.startReplaceGroup(730124319);
         Function1 onDismiss = this.onDismiss;
         // The non-short-circuit | makes both changed checks run every time, so each one keeps its
         // slot even when the first already reports a change.
         boolean invalid = composerImpl.changed(onDismiss) | composerImpl.changedInstance(contact);
         Object remembered = composerImpl.rememberedValue();
         // Recreate the remembered click action when its inputs changed
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            remembered = new ContactSelectionAction(onDismiss, contact, 2);
            composerImpl.updateRememberedValue(remembered);
         }
         kotlin.jvm.functions.Function0 onClick = (kotlin.jvm.functions.Function0) remembered;
         composerImpl.endReplaceGroup();
         // The radio button only reflects contact.isSelected(); any change to the selection has to
         // come through onClick.
         RadioButtonKt.RadioButton(selected, onClick, null, false, null, null, composerImpl, 0, 60);
      }
      return Unit.INSTANCE;
   }
}
