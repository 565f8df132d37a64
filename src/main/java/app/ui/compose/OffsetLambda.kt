/*
 * Produces an IntOffset that ignores its argument and shifts only vertically, by margin minus
 * offset.
 */
package app.ui.compose

import androidx.compose.ui.unit.IntOffset

class OffsetLambda(
    private val offset: Float,
    private val margin: Float
) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        // For example, offset 30.5 and margin 10 give -20.5, which is truncated to -20.
        return IntOffset(0, (-offset + margin).toInt())
    }
}
