package s0

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

/** Compose's Density under the name its callers use. */
typealias b_2 = Density

/** Compose's Dp under the name its callers use; e_2(value) is the boxed Dp. */
typealias e_2 = Dp

/** Density.toDp(px) as its raw value. */
fun Density.d0(px: Float): Float = with(this) { px.toDp().value }
