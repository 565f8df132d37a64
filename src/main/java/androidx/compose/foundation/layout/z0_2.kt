@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** The row scope as compiled callers read it. */
object z0_2 {
    @JvmField
    val a = RowScopeCompiled
}

/** [RowScope]'s modifiers in the form compiled callers use. */
object RowScopeCompiled {

    /** Modifier.weight([weight], [fill]) in a row. */
    fun a(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(RowScopeInstance) { modifier.weight(weight, fill) }

    /** Modifier.align([alignment]) in a row. */
    fun b(modifier: Modifier, alignment: Alignment.Vertical): Modifier =
        with(RowScopeInstance) { modifier.align(alignment) }
}
