/*
 * Works as a column-scoped composable lambda. It forwards colorScheme, modifier, content and
 * enabled to one of two functions chosen by kind, and always passes false as the fifth argument.
 * When the composer reports no change, it skips the group instead. The ColumnScope receiver is
 * cast but not otherwise used.
 */
package app.bridge

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.u0
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier as q_2
import com.google.android.gms.internal.mlkit_vision_barcode.L7_2
import com.google.android.gms.internal.mlkit_vision_common.I2_2
import kotlin.Function2 as ComposeFunction2
import kotlin.Function3 as ThreeArgAction
class DatePickerDialogContent(
    val colorScheme: u0,
    val modifier: q_2,
    val content: ComposeFunction2<Any?, Any?, Any?>,
    val enabled: Boolean,
    val kind: Int,
) : ThreeArgAction<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Arguments of any other type throw ClassCastException here, before the skip check runs.
        p1 as ColumnScope; val composer = p2 as Composer; val changed = (p3 as Number).toInt()
        // Nothing changed since the last composition: skip the group.
        if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
            (composer as Composer).skipToGroupEnd()
            return Unit
        }
        // kind 0 selects I2_2.a, and any other value selects L7_2.a. The same arguments and a
        // changed value of 0 are passed either way.
        when (kind) {
            0 -> I2_2.a(colorScheme, modifier, content, enabled, false, composer, 0)
            else -> L7_2.a(colorScheme, modifier, content, enabled, false, composer, 0)
        }
        return Unit
    }
}
