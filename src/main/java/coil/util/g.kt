package coil.util

import coil.size.Dimension
import coil.size.Scale

/** Coil's size helpers under this merged name. */
object g {
    /** A dimension in pixels; undefined is the smallest (FILL) or largest (FIT) possible. */
    @JvmStatic
    fun d(dimension: Dimension, scale: Scale): Int =
        if (dimension is Dimension.Pixels) dimension.px else when (scale) {
            Scale.FILL -> Int.MIN_VALUE
            Scale.FIT -> Int.MAX_VALUE
        }
}
