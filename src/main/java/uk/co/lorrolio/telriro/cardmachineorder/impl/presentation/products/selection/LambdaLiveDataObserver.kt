/*
 * Wraps a ProductSelectionCallbacks as a LiveData Observer that passes each new value to it; its
 * equality and hash follow the wrapped function.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.products.selection

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LambdaLiveDataObserver(val function: ProductSelectionCallbacks) : Observer<Any?>, FunctionAdapter {
    override fun onChanged(o: Any?) {
        function.invoke(o)
    }

    override fun equals(other: Any?): Boolean {
        // Equal to any Observer that is also a FunctionAdapter whose delegate equals this
        // callback.
        return other is Observer<*> &&
                other is FunctionAdapter &&
                function == other.getFunctionDelegate()
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
