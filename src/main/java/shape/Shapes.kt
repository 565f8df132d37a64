package shape

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/** The app's shapes under the names the teams screens use. */
object Shapes {
    /** A shape with all four corners rounded by [radius] dp. */
    fun rounded(radius: Int): Shape = RoundedCornerShape(radius.dp)
}
