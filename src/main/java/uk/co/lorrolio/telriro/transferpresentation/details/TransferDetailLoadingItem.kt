/*
 * Composable lambda for the loading placeholder row. The placeholder is drawn by o7_2.c unless the
 * change flags show nothing to redraw and the composer is skipping.
 */
package uk.co.lorrolio.telriro.transferpresentation.details

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.o7_2
import kotlin.jvm.functions.Function3 as ThreeArgAction
object TransferDetailLoadingItem : ThreeArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        val changed = (p3 as Number).toInt()
        // Bit 1 clear with bit 16 set means unchanged: changed = 16 skips while skipping, changed
        // = 17 redraws.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            o7_2.c(composer, 0)
        }
        return Unit
    }
}
