/*
 * Wraps a NavigationEventCallback as an Observer of DorvoNexOrderNavigationEvent so it can be
 * registered on LiveData, and exposes that callback as its FunctionAdapter delegate.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.order.confirmation

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.DorvoNexOrderNavigationEvent

// Observer that passes each value to the callback; two such observers are equal when their callbacks are.
class FunctionDelegateObserver(val callback: NavigationEventCallback) :
    Observer<DorvoNexOrderNavigationEvent>, FunctionAdapter {
    override fun onChanged(value: DorvoNexOrderNavigationEvent) {
        callback(value)
    }

    override fun getFunctionDelegate(): Function<*> = callback

    override fun equals(other: Any?): Boolean {
        // Both checks are needed because only an object that is both an Observer and a
        // FunctionAdapter has a delegate to compare; anything else, including null, is unequal.
        if (other !is Observer<*>) return false
        if (other !is FunctionAdapter) return false
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the same delegate that equals compares, so observers that are equal also share a hash
     * code.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()
}
