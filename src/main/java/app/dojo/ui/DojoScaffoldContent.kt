/*
 * Supplies scaffold content as a function object that either skips its composition group or hands
 * all drawing to one external call on j0_2.
 */
package app.dojo.ui

import app.functions.ScaffoldContentFunction
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composer
import app.unit.DensityCompat
import com.google.android.gms.internal.mlkit_vision_barcode.j0_2

object DojoScaffoldContent : ScaffoldContentFunction {
    /**
     * The skip test passes only when bit 7 of changed is set and bit 0 is clear, so 0x80 can skip
     * but 0x81 and 0x00 cannot.
     */
    override fun invoke(scaffold: p_2, density: DensityCompat, content: Composer, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if ((changed and 0x81) == 128 && content.skipping) content.skipToGroupEnd()
        else j0_2.a(content, 0)
    }
}
