package uk.co.lorrolio.telriro.transferpresentation.list

import androidx.compose.foundation.lazy.LazyItemScope as c_2
import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.q7_2

/**
 * Lazy list item content; skips when nothing changed and the composer is skipping.
 */
object LoadingItemsContent : (c_2, Int, Composer, Int) -> Unit {
    override fun invoke(items: c_2, index: Int, composer: Composer, flags: Int) {
        // 0x81 keeps bits 0 and 7. The check holds only when bit 7 is set, bit 0 is clear and the
        // composer can skip.
        if ((flags and 0x81) == 128 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            q7_2.a(composer, 0)
        }
    }
}
