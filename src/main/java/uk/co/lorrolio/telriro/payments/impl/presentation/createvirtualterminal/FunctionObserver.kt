package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import uk.co.lorrolio.telriro.locationselector.presentation.viewmodel.ActionDispatcher

/**
 * Wraps a dispatcher so it can be used as an Observer.
 */
internal class FunctionObserver<T>(private val function: ActionDispatcher<T>) : Observer<T>,
    FunctionAdapter {
    override val functionDelegate = function
    override fun onChanged(t: T) = function.invoke(t)
    /**
     * Equality follows the wrapped dispatcher, so two wrappers around it compare equal and hash
     * alike.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    override fun hashCode() = functionDelegate.hashCode()
}
