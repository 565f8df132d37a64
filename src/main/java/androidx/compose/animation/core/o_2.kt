package androidx.compose.animation.core

/**
 * Holder of the shared 91-entry arc percent table (the library keeps its own copy private);
 * PaymentMapper.lookupTable() fills it on first use.
 */
object o_2 {
    @JvmField
    var s: FloatArray? = null
}
