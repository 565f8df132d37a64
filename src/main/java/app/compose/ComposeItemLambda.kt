/*
 * Builds small composable bodies from one Int, with caseIndex choosing which body runs. Each call
 * receives a layout scope, the Compose Composer and the changed bitmask, in that order. Each case
 * either skips the whole group or emits content from value: as text, as a lookup argument, or as a
 * spacer height.
 */
package app.compose

import androidx.compose.foundation.layout.y0_2
import androidx.compose.material3.Typography as M3_2
import androidx.compose.material3.O3_2
import androidx.compose.material3.r3_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.e0_2

import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents
import com.ui.dojo.components.text.DojoTextStyle

import functions.Function3
import kotlin.collections.o_2
import app.unit.Density

/** Scoped composable content bodies, chosen by [caseIndex]. */
class ComposeItemLambda(val value: Int, val caseIndex: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Returns Unit in every case. A scope of the wrong type, a second argument that is not a
     * Composer or a third that is not a Number throws ClassCastException at the casts at the top
     * of each case.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? =
        when (caseIndex) {
            0 -> {
                o as y0_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
                // skipping. For example, changed = 16 gives 16 and 0x11 = 16, so it may skip,
                // while changed = 17 gives 17 and always composes.
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes value through toString, so value 42 becomes the text "42"; every
                    // other argument is fixed, with 254 last.
                    o_2.c(value.toString(), null, 0L, null, null, 0, 0, null, composer, 0, 254)
                }
                Unit
            }

            1 -> {
                o as y0_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Here value is not shown directly; it is passed with the composer to g5_2.h,
                    // and that result becomes the first argument below.
                    val resource = g5_2.h(composer, value)
                    val composerImpl = composer as Composer
                    // Wraps the typography read in its own replace group so this consume keeps a
                    // fixed slot in the composition.
                    composerImpl.startReplaceGroup(1932810568)
                    val typography = composerImpl.consume(O3_2.a) as M3_2
                    composerImpl.endReplaceGroup()
                    // The style comes from typography.h_2, which was read from the O3_2.a
                    // composition local above.
                    r3_2.b(
                        resource,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        typography.h_2,
                        composer,
                        0,
                        3120,
                        55_294,
                    )
                }
                Unit
            }

            2 -> {
                o as y0_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Uses the same text conversion as case 0, but calls o_2.j with
                    // DojoTextStyle.REGULAR and changed flags 3072.
                    o_2.j(value.toString(), null, 0L, DojoTextStyle.REGULAR, null, 0, 0, null, composer, 3072, 246)
                }
                Unit
            }

            else -> {
                // This fallback is the only case whose scope is
                // androidx.compose.foundation.lazy.c_2 rather than y0_2.
                o as androidx.compose.foundation.lazy.c_2
                val composer = o1 as Composer
                val changed = (o2 as Number).toInt()
                if ((changed and 0x11) == 16 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val density = e0_2.f
                    val composerImpl = composer as Composer
                    // Reads the current value of the composition local e0_2.f; the cast below
                    // throws if it is not a Density.
                    val current = composerImpl.consume(density)
                    val height = value
                    // Width is fixed at 0.0f, and the height is value passed through the consumed
                    // Density's toDp.
                    DojoComponents.Spacer(0.0f, (current as Density).toDp(height), composerImpl, 0, 1)
                }
                Unit
            }
        }
}
