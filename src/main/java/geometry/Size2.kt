package geometry

import androidx.compose.ui.geometry.Size

/** Size helpers of the hand-expanded drawing code. */
object Size2 {
    /** The smaller of the two sides (Size.minDimension). */
    @JvmStatic
    fun minDimension(size: Size): Float = size.minDimension
}
