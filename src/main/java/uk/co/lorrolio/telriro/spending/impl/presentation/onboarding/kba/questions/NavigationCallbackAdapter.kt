/*
 * Wraps a navigation callback as a function object and passes every event to it unchanged.
 */
package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.kba.questions

import app.navigation4.NavigationEvent

class NavigationCallbackAdapter(private val callback: (NavigationEvent) -> Unit) :
    (NavigationEvent) -> Unit {
    override fun invoke(value: NavigationEvent) {
        callback(value)
    }
}
