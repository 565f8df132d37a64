/*
 * Wraps an ActionDispatcher as an Observer of nullable values that hands each changed value to it,
 * taking equality and hash code from the wrapped function rather than from the wrapper.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

internal class FunctionObserver<T>(@JvmField val function: ActionDispatcher) : Observer<T?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, so two wrappers
     * around one dispatcher compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> &&
                other is FunctionAdapter &&
                this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun onChanged(value: T?) {
        function.invoke(value)
    }
}
