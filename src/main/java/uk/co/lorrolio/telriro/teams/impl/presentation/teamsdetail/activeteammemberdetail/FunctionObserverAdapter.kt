/*
 * Wraps an ActionDispatcher as a LiveData Observer that passes each changed value to it, with
 * equality and hashing based on that wrapped dispatcher.
 */
package uk.co.lorrolio.telriro.teams.impl.presentation.teamsdetail.activeteammemberdetail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

internal class FunctionObserverAdapter(private val function: ActionDispatcher) : Observer<Any>, FunctionAdapter {
    override fun onChanged(value: Any) { function.invoke(value) }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two adapters around the same dispatcher count as equal, which matches hashCode.
     */
    override fun equals(other: Any?) = other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()
}
