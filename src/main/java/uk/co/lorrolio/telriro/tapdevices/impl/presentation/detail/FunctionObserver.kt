/*
 * Adapts an ActionDispatcher to a LiveData Observer by passing each changed value, null included,
 * straight to the dispatcher.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.lifecycle.Observer
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

class FunctionObserver(private val delegate: ActionDispatcher) : Observer<Any?> {
    override fun onChanged(value: Any?) { delegate(value) }
}
