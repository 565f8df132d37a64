/*
 * Adapts one untyped handler to a one-argument callback and picks its shape by id: 0 passes a
 * NavigationEvent, 1 passes a String, and any other id calls it with no argument.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.settings

import app.navigation4.NavigationEvent

class SettingsCallbackAdapter<P>(val handler: Function<*>, val id: Int) :
    (P) -> Unit {
    override fun invoke(p1: P) {
        when (id) {
            0 -> { (handler as (NavigationEvent) -> Unit)(p1 as NavigationEvent) }
            1 -> { (handler as (String) -> Unit)(p1 as String) }
            else -> { (handler as () -> Unit)() }
        }
    }
}
