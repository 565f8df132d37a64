/*
 * A restartable composable call with two kinds that share one set of fields. The first constructor
 * fixes kind 0, which redraws AddressSelectionScreenKt.AddressList. The second constructor fixes
 * kind 1, which redraws ContactSelectionScreenKt.ContactList. Two fields hold a different type for
 * each kind and are cast back in invoke. Because kind is set only by a constructor, it is always 0
 * or 1 and always matches the types stored.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;

import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.ContactSelectionScreenKt;

public final class AddressSelectionContent
implements kotlin.jvm.functions.Function2 {
    public final int kind;
    // A list for kind 0, a modifier for kind 1.
    public final Object listOrModifier;
    // A one-argument callback for kind 0, a composable for kind 1.
    public final kotlin.Function callbackOrContent;
    public final List addresses;
    public final kotlin.jvm.functions.Function1 onSelect;
    public final String text;
    public final kotlin.jvm.functions.Function1 callback;
    public final kotlin.jvm.functions.Function0 primaryAction;
    public final kotlin.jvm.functions.Function0 secondaryAction;
    public final kotlin.jvm.functions.Function0 tertiaryAction;
    /**
     * The change mask from the first call, reused on each restart.
     */
    public final int changedFlags;

    /**
     * Kind 0 stores items in listOrModifier and onItemAction in callbackOrContent. invoke casts
     * them back to List and Function1.
     */
    public AddressSelectionContent(List addresses, kotlin.jvm.functions.Function1 onSelect, List items, kotlin.jvm.functions.Function1 callback, String text, kotlin.jvm.functions.Function1 onItemAction, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, int changedFlags) {
        this.kind = 0;
        this.addresses = addresses;
        this.onSelect = onSelect;
        this.listOrModifier = items;
        this.callback = callback;
        this.text = text;
        this.callbackOrContent = onItemAction;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedFlags = changedFlags;
    }

    /**
     * Kind 1 stores a Modifier and a two-argument composable in the shared fields. invoke casts
     * them back to Modifier and Function2.
     */
    public AddressSelectionContent(Modifier modifier, kotlin.jvm.functions.Function2 content, List addresses, kotlin.jvm.functions.Function1 onSelect, String text, kotlin.jvm.functions.Function1 callback, kotlin.jvm.functions.Function0 primaryAction, kotlin.jvm.functions.Function0 secondaryAction, kotlin.jvm.functions.Function0 tertiaryAction, int changedFlags) {
        this.kind = 1;
        this.listOrModifier = modifier;
        this.callbackOrContent = content;
        this.addresses = addresses;
        this.onSelect = onSelect;
        this.text = text;
        this.callback = callback;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                // The changed argument is cast to Integer and dereferenced, so a null throws. Its
                // value is not used, because the call is driven by the stored flags alone.
                Composer composer = (Composer)composerArg;
                ((Integer)changedArg).intValue();
                AddressSelectionScreenKt.AddressList(this.addresses, this.onSelect, (List)this.listOrModifier, this.callback, this.text, (kotlin.jvm.functions.Function1)this.callbackOrContent, this.primaryAction, this.secondaryAction, this.tertiaryAction, composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            }
        }
        Composer composer = (Composer)composerArg;
        ((Integer)changedArg).getClass();
        // Bit 0 of the stored flags is set before updateChangedFlags. For example, stored flags of
        // 6 become 7.
        int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        kotlin.jvm.functions.Function0 secondaryAction = this.secondaryAction;
        kotlin.jvm.functions.Function0 tertiaryAction = this.tertiaryAction;
        // Here text is passed before callback, whereas AddressList takes callback before text, so
        // the two calls are not interchangeable.
        ContactSelectionScreenKt.ContactList((Modifier)this.listOrModifier, (kotlin.jvm.functions.Function2)this.callbackOrContent, this.addresses, this.onSelect, this.text, this.callback, this.primaryAction, secondaryAction, tertiaryAction, composer, flags);
        return Unit.INSTANCE;
    }
}
