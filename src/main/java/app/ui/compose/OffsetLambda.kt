package app.ui.compose

import com.google.android.gms.internal.mlkit_vision_barcode.L5

class OffsetLambda(
    private val offset: Float,
    private val margin: Float
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // Example: offset 40 and margin 16 give -24. toInt drops any fraction.
        return s0.h(L5.a(0, (-offset + margin).toInt()))
    }
}
