@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.shape

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A shape with four rounded corners, each as large as its [SizeProvider] says (in the order top
 * start, top end, bottom end, bottom start): Compose's rounded corner shape over the app's corner
 * sizes ([FixedCornerSize] in dp, [PercentCornerSize] of the shorter side).
 */
class CornerBasedShape(
    val topStart: SizeProvider,
    val topEnd: SizeProvider,
    val bottomEnd: SizeProvider,
    val bottomStart: SizeProvider,
) : Shape {

    private val rounded = RoundedCornerShape(
        topStart.asCornerSize(),
        topEnd.asCornerSize(),
        bottomEnd.asCornerSize(),
        bottomStart.asCornerSize(),
    )

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        rounded.createOutline(size, layoutDirection, density)

    override fun equals(other: Any?): Boolean =
        this === other || other is CornerBasedShape && topStart == other.topStart && topEnd == other.topEnd &&
            bottomEnd == other.bottomEnd && bottomStart == other.bottomStart

    override fun hashCode(): Int =
        ((topStart.hashCode() * 31 + topEnd.hashCode()) * 31 + bottomEnd.hashCode()) * 31 + bottomStart.hashCode()

    override fun toString(): String =
        "RoundedCornerShape(topStart = $topStart, topEnd = $topEnd, bottomEnd = $bottomEnd, bottomStart = $bottomStart)"

    private companion object {
        fun SizeProvider.asCornerSize(): CornerSize {
            val provider = this
            return object : CornerSize {
                override fun toPx(shapeSize: Size, density: Density): Float =
                    provider.toPixels(density, shapeSize.packedValue)
            }
        }
    }
}
