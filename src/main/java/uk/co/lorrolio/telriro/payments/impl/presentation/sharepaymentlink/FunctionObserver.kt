/*
 * Wraps a Kotlin lambda as a LiveData Observer whose identity is the lambda it wraps.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver <T>(private val function: (t: T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * Equality and hashing both go through the delegate, so two wrappers around the same lambda
     * are equal and hash alike.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> &&
                other is FunctionAdapter &&
                getFunctionDelegate() == other.getFunctionDelegate()


    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
