/*
 * Lets one untyped callback take several value types: the selector chooses the cast applied before
 * forwarding, so a value of the wrong type throws ClassCastException.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import app.navigation4.NavigationEvent
import app.statement.StatementMonthEntity as StatementMonth

// Forwards the value to the callback, handled according to the selector
class StatementCallbackAdapter(
    val callback: (Any) -> Unit,
    val selector: Int
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (selector) {
            0 -> callback.invoke(p1 as NavigationEvent)
            1 -> callback.invoke(p1 as NavigationEvent)
            2 -> callback.invoke(p1 as NavigationEvent)
            3 -> callback.invoke(p1 as NavigationEvent)
            // Selectors 4 and 5 expect a boxed Long, and any selector outside 0 to 6 casts the
            // value to String.
            4 -> callback.invoke((p1 as Long).toLong())
            5 -> callback.invoke((p1 as Long).toLong())
            6 -> callback.invoke(p1 as StatementMonth)
            else -> callback.invoke(p1 as String)
        }
    }
}
