/*
 * Wraps a Kotlin function as a LiveData Observer. Equality and hashCode come from the wrapped
 * function, so two wrappers around the same function count as the same observer. For example,
 * removing one wrapper can remove an observer that was added through another wrapper of that
 * function.
 */
package uk.co.lorrolio.telriro.account.impl.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionalObserver<U>(private val function: (U) -> Unit) : Observer<U>, FunctionAdapter {

    /**
     * Only an object that is both an Observer and a FunctionAdapter can be equal; it is equal when
     * its function delegate equals this wrapper's function.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: U) = function.invoke(value)
}
