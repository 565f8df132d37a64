package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Adapter that converts a Kotlin function to an Observer; equality and hash code follow the wrapped function.
 */
class ObserverFunctionAdapter<T>(private val callback: (T) -> Unit, variant: Int) : Observer<T>, FunctionAdapter {
    /**
     * Two adapters wrapping the same function are equal, so a new adapter around an already
     * registered function matches the registered observer.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun getFunctionDelegate(): Function<*> = callback

    /**
     * The hash comes from the same delegate as equals, which keeps the two consistent.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: T) {
        callback(value)
    }
}
