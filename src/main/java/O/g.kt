package O

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/** Compose's rounded corner shapes under the name the hand-expanded layouts use. */
object g {

    /** A shape with the top corners rounded by [topStart] and [topEnd] dp (a bottom panel's top). */
    @JvmStatic
    fun c(topStart: Float, topEnd: Float): RoundedCornerShape =
        RoundedCornerShape(topStart = topStart.dp, topEnd = topEnd.dp, bottomEnd = 0.dp, bottomStart = 0.dp)
}
