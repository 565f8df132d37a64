/*
 * Zero-argument callback that passes its stored contact item to a one-argument function and
 * returns Unit. Every kind takes the same path, so kind does not change behaviour.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.selection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.checkout.items.ContactItemEntity;

import kotlin.Unit;

public final class ContactSelectionAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    /**
     * Passed as is, so a null item reaches the callback as null.
     */
    public final ContactItemEntity item;

    public ContactSelectionAction(Function1 oneArgAction, ContactItemEntity contactItemEntity, int kind) {
        this.kind = kind;
        this.callback = oneArgAction;
        this.item = contactItemEntity;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                {
                    // The callback's return value is dropped; a null callback throws
                    // NullPointerException here.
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
