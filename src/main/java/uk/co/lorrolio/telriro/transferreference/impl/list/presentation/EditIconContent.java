/*
 * Stateless body shared through INSTANCE: unless skipping, it passes the ic_edit_24 drawable
 * through e5_2.a and gives the result to e1_2.a.
 */
package uk.co.lorrolio.telriro.transferreference.impl.list.presentation;

import kotlin.jvm.functions.Function2;

import androidx.compose.material3.e1_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

/**
 * Draws the edit icon.
 */
public final class EditIconContent implements Function2 {
    public static final EditIconContent INSTANCE = new EditIconContent();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        Composer composerImpl;
        // Skips only when the low two bits of the changed argument equal 2 and the composer
        // reports skipping; changed 2 may skip, while changed 3 always draws.
        if ((((Number) changedArg).intValue() & 3) == 2 && (composerImpl = composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            e1_2.a(e5_2.a(R.drawable.ic_edit_24, composer, 0), null, null, 0L, composer, 48, 12);
        }
        return Unit.INSTANCE;
    }
}
