package scaling

/** Gives the factor a size of [x] by [y] is scaled by. */
fun interface ScaleFactorProvider {
    fun scaleFactor(x: Float, y: Float): Float
}
