package app.geometry

import kotlin.math.abs
import kotlin.math.min

/**
 * A compose Size as its packed long (width in the high 32 bits, height in the low 32 bits), for Java callers.
 */
class Size2(@JvmField val packedValue: Long) {
    companion object {
        /** The smaller of the absolute width and height, as Size.minDimension. */
        @JvmStatic
        fun minDimension(packedValue: Long): Float =
            min(abs(Float.fromBits((packedValue ushr 32).toInt())), abs(Float.fromBits(packedValue.toInt())))
    }
}
