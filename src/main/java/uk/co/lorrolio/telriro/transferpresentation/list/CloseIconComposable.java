/*
 * Stateless composable body, shared through INSTANCE, that loads R.drawable.ic_close_grey_24_px
 * through e5_2.a and passes the result to e1_2.a.
 */
package uk.co.lorrolio.telriro.transferpresentation.list;

import androidx.compose.material3.e1_2;
import androidx.compose.runtime.Composer;

import com.google.android.gms.internal.mlkit_vision_barcode.e5_2;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import uk.co.lorrolio.telriro.R;

public final class CloseIconComposable implements Function2 {

    public static final CloseIconComposable INSTANCE = new CloseIconComposable();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skipping happens only when the low two bits of the flags equal 2 and the composer is
        // skipping. For example, flags 6 give 6&3=2, so the draw may be skipped, while flags 3
        // give 3, so the icon is always drawn.
        if ((((Number) obj2).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }

        e1_2.a(e5_2.a(R.drawable.ic_close_grey_24_px, composer, 0), null, null, 0L, composer, 48, 12);
        return Unit.INSTANCE;
    }
}
