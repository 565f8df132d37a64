package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import functions.NoArgAction;
import functions.OneArgAction;

import app.checkout.items.ContactItemEntity;

import kotlin.Unit;

/**
 * On invoke, the held item is passed to the callback. Every kind takes the same path, so kind does
 * not change the outcome.
 */
public final class ContactSelectionAction implements NoArgAction {
    public final int kind;
    public final OneArgAction callback;
    public final ContactItemEntity item;

    public ContactSelectionAction(OneArgAction oneArgAction, ContactItemEntity contactItemEntity, int kind) {
        this.kind = kind;
        this.callback = oneArgAction;
        this.item = contactItemEntity;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    this.callback.invoke(this.item);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    this.callback.invoke(this.item);
                    return Unit.INSTANCE;
                }
            default:
                {
                    this.callback.invoke(this.item);
                    return Unit.INSTANCE;
                }
        }
    }
}
