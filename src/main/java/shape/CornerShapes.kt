package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/** A shape with all four corners rounded by [radius], as the funding carousel's cards take it. */
fun allCornersRounded(radius: Dp): Shape = RoundedCornerShape(radius)
