/*
 * Compose scaffold content behind ScaffoldContentFunction: it casts the untyped composer and
 * change flags, then either skips its group or calls p5.a.
 */
package scaffold

import androidx.compose.runtime.Composer
import com.google.android.gms.internal.mlkit_vision_barcode.p5
import functions.ScaffoldContentFunction

object BaseScaffoldContent : ScaffoldContentFunction {
    override fun invoke(scaffold: Any?, topInset: Any?, composer: Any?, changed: Any?): Any? {
        val currentComposer = composer as Composer
        // With changed 0x80, masking with 0x81 gives 128 and skipping is possible; with 0x81 or 0
        // it renders.
        val changedFlags = (changed as Number).toInt()
        // Skip recomposition when the inputs are unchanged and the composer allows it
        if ((changedFlags and 0x81) == 128 && (currentComposer as Composer).skipping) {
            currentComposer.skipToGroupEnd()
        } else {
            p5.a(null, currentComposer, 0)
        }
        return Unit
    }
}
