/*
 * Wraps a BusinessFundingEventHandler2 as a lifecycle Observer, so each FundingRoute that
 * onChanged receives goes straight to the handler.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.presentation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionAdapter(
    private val function: BusinessFundingEventHandler2,
) : Observer<FundingRoute>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    override fun onChanged(value: FundingRoute) {
        function.invoke(value)
    }

    /**
     * Equality and hash both come from the wrapped handler, so a second adapter around the same
     * handler matches the first.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate

    override fun hashCode(): Int = functionDelegate.hashCode()
}
