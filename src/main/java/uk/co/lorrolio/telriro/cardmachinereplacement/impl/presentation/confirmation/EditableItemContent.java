/*
 * Composes an edit icon for a captured PackageItem and wires a click that passes the item to
 * onEdit. The usual skip check runs first. Item types other than delivery address and contact emit
 * nothing.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.confirmation;

import androidx.compose.runtime.Composer;

import app.checkout.items.OrderDeliveryAddressItemEntity;
import app.checkout.items.OrderDeliveryContactItemEntity;
import app.checkout.items.PackageItem;

import com.ui.dojo.components.DesignComponents;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable;

public final class EditableItemContent implements Function2 {
    public final PackageItem item;
    public final Function1 onEdit;

    public EditableItemContent(PackageItem item, Function1 onEdit) {
        this.item = item;
        this.onEdit = onEdit;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        androidx.compose.runtime.Composer skipComposer;
        // Skips only when (Integer & 3) == 2 and the composer is skipping. For example, 2 or 6 can
        // skip, but 3 never does.
        if ((((Number) o2).intValue() & 3) == 2 && (skipComposer = composer).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            final PackageItem current = item;
            // Only delivery address and contact items can be edited
            if (current instanceof OrderDeliveryAddressItemEntity || current instanceof OrderDeliveryContactItemEntity) {
                final androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                androidx.compose.runtime.Composer composerImpl = composer;
                // A replaceable group brackets the remembered click action. The start and end
                // calls must stay paired, or the composer's group structure no longer matches on
                // the next pass.
                composerImpl.startReplaceableGroup(-1129350119);
                Function1 onEdit = this.onEdit;
                // The bitwise | makes both checks run on every pass, rather than stopping at the
                // first true one.
                final boolean b2 = composerImpl.changed(onEdit) | composerImpl.changedInstance(current);
                Object value = composerImpl.rememberedValue();
                if (b2 || value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    // A new ActionRunnable is built from onEdit, 4 and the item only when an input
                    // changed or nothing is stored yet; otherwise the stored action is reused.
                    value = new ActionRunnable(onEdit, 4, current);
                    composerImpl.updateRememberedValue(value);
                }
                final Function0 noArgAction = (Function0) value;
                composerImpl.endReplaceGroup();
                // The clickable modifier carries the remembered action, so tapping the icon runs
                // onEdit with the item.
                DesignComponents.ResourceIcon(R.drawable.ic_edit_24, androidx.compose.foundation.f_2.k(modifier, false, null, noArgAction, 7), null, 0L, composerImpl, 0, 12);
            }
        }
        return Unit.INSTANCE;
    }
}
