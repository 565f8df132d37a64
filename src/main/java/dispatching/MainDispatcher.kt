package dispatching

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The dispatcher the order flow updates its UI on, with [repository]: the machine count the flow
 * was started with (a replacement orders as many machines as it replaces; 0 when not set).
 */
class MainDispatcher(
    val dispatcher: CoroutineDispatcher = Dispatchers.Main,
    val repository: QuantityRepository = QuantityRepository(),
) {
    class QuantityRepository {
        val quantity = MutableStateFlow(0)
    }
}
