/*
 * Wraps an ActionDispatcher as a LiveData Observer and hands each changed value straight to it.
 * Equality and hash both come from the wrapped function, so two adapters around the same
 * dispatcher count as the same observer, and hashCode stays consistent with equals.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsinvite

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

internal class ObserverAdapter(private val function: ActionDispatcher) : Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }
}
