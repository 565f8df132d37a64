package loading

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** How many loads of the replacement flow are running; a cancelled fetch resets it to 0. */
object LoadingCounter {
    private val state = MutableStateFlow(0)

    val count: StateFlow<Int> = state.asStateFlow()

    fun update(count: Int) {
        state.value = count
    }
}
