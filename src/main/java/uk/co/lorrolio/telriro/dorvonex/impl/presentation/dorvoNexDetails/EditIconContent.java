/*
 * Draws the edit icon as a Compose function of a Composer and changed flags. It is shared through
 * the single INSTANCE that DorvoNexDetailsComposables wraps. It shows the ic_edit_24 drawable and
 * passes the card_machines_edit_machine_name_machine_name_label string, read through g5_2.h.
 */
package uk.co.lorrolio.telriro.dorvonex.impl.presentation.dorvoNexDetails;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.y_2;

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2;
import com.ui.dojo.components.DojoComponents;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class EditIconContent implements kotlin.jvm.functions.Function2 {
    /**
     * Holds no fields, so this one instance serves every call.
     */
    public static final EditIconContent INSTANCE = new EditIconContent();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // May return early only when the low two bits are 2 and composerImpl.getSkipping() is true.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        DojoComponents.ResourceIcon(R.drawable.ic_edit_24, null, g5_2.h(composer, R.string.card_machines_edit_machine_name_machine_name_label), y_2.k, composer, 3072, 2);
        return Unit.INSTANCE;
    }
}
