package uk.co.lorrolio.telriro.filter.impl.presentation.picker

/**
 * Calls [callback] with [arg], ignoring the value it is invoked with.
 * Mode 0 is invoked with a Boolean, any other mode with a [ToggleState].
 */
internal class CallbackAdapter(
    private val callback: (ToggleState) -> Unit,
    private val arg: ToggleState,
    private val mode: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // The cast only checks the argument's type. A value of the wrong type throws
                // ClassCastException and callback is never called.
                p1 as Boolean
                callback(arg)
            }
            else -> {
                p1 as ToggleState
                callback(arg)
            }
        }
    }
}
