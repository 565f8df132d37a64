/*
 * Function2 that Compose calls to render one contact item. By kind, it chooses between
 * ContactSelectionComposables.ContactItem and ContactSelectionScreenKt.ContactItem. Both receive
 * the stored contact and action, the Composer passed in, and flags derived from updateFlags.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.Composer;

import app.checkout.items.ContactItemEntity;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionScreenKt;

public final class ContactItemComposable implements Function2 {
    // 0 renders this module's contact item, otherwise the shared one
    public final int kind;
    public final ContactItemEntity contact;
    public final Function1 onAction;
    /**
     * Flags fixed at construction; invoke ORs in 1 before passing them through updateChangedFlags.
     */
    public final int updateFlags;

    public ContactItemComposable(ContactItemEntity contactItemEntity, Function1 oneArgAction, int i, int kind) {
        this.kind = kind;
        this.contact = contactItemEntity;
        this.onAction = oneArgAction;
        this.updateFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0:
                {
                    // Setting the low bit means a stored value of 4 goes in as 5;
                    // updateChangedFlags' result is what ContactItem receives.
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
                    ContactSelectionComposables.ContactItem(this.contact, this.onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int changedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.updateFlags | 1);
                    ContactSelectionScreenKt.ContactItem(this.contact, this.onAction, composer, changedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
