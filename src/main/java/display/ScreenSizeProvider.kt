/*
 * Supplies a square size to callers that take a ScreenSizeSource, built from the display's longer
 * edge; providers compare and hash by their Context alone.
 */
package display

import android.content.Context
import kotlin.math.max

class ScreenSizeProvider(val context: Context) : ScreenSizeSource {
    override suspend fun getScreenSize(): Size2 {
        // Reading display size from context
        val metrics = context.resources.displayMetrics
        // For a 1080 by 2340 display this picks 2340, so both sides are 2340 in either
        // orientation.
        val displaySize = max(metrics.widthPixels, metrics.heightPixels)
        // Returning a square set to maximum possible value
        val maxSize = PixelDimension(displaySize)
        return Size2(maxSize, maxSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ScreenSizeProvider && context == other.context
    }

    override fun hashCode(): Int = context.hashCode()
}
