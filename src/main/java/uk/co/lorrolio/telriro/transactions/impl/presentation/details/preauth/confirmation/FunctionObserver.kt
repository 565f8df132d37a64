/*
 * Wraps a PreAuthResultNavigator as a LiveData observer of pairs, forwarding each emitted pair to
 * it and exposing it as the function delegate.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: PreAuthResultNavigator
) : Observer<Pair<*, *>>, FunctionAdapter {
    override fun onChanged(value: Pair<*, *>) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Equal to any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one navigator match, and hashCode agrees with this.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
