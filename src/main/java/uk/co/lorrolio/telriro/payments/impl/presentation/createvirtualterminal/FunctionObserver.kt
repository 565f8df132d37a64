/*
 * Adapts a plain function into a LiveData Observer whose onChanged calls it; equality and hash
 * follow the wrapped function.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createvirtualterminal

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function
    override fun onChanged(t: T) = function.invoke(t)
    /**
     * Any Observer that is also a FunctionAdapter with an equal delegate matches, not only another
     * FunctionObserver.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    override fun hashCode() = getFunctionDelegate().hashCode()
}
