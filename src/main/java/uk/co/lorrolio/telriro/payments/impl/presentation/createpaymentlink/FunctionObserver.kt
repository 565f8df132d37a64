/*
 * Wraps a one-argument function as a LiveData observer and forwards each observed value to that
 * function.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.createpaymentlink

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(@JvmField val functionDelegate: Function1<*, *>) : Observer<Any?>, FunctionAdapter {

    /**
     * Two wrappers around the same function are equal and hash alike, so a new wrapper can match
     * and remove one registered earlier.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = functionDelegate

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    // Forwards each observed value to the delegate.
    override fun onChanged(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        (functionDelegate as Function1<Any?, Unit>).invoke(value)
    }
}
