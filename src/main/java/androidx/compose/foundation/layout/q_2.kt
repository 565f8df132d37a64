@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Compose's BoxScope instance under the name its compiled-form callers use: [a] is the scope. */
object q_2 {

    @JvmField
    val a: BoxScopeAlign = BoxScopeAlign

    /** The scope's align modifier: [a] places the child at [alignment] in its box. */
    object BoxScopeAlign {
        fun a(modifier: Modifier, alignment: Alignment): Modifier = with(BoxScopeInstance) { modifier.align(alignment) }
    }
}
