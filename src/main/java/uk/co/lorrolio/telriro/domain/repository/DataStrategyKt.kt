package uk.co.lorrolio.telriro.domain.repository

import kotlinx.coroutines.flow.flow

/**
 * Utility function which helps to abstract the strategy for retrieving
 * data, where a local (disk) cache is available.
 */
@Suppress("NestedBlockDepth", "CyclomaticComplexMethod")
fun <T> DataStrategy.retrieveEntities(
    local: suspend () -> List<T>,
    network: suspend () -> List<T>,
    store: suspend (items: List<T>) -> Unit
) = flow {
    var emitted = false
    if (this@retrieveEntities == DataStrategy.CACHE_ONLY || this@retrieveEntities == DataStrategy.CACHE_FIRST) {
        // An empty cache counts as a miss, so nothing is emitted for it.
        local().takeIf { it.isNotEmpty() }?.let {
            emit(it)
            emitted = true
        }
    }
    // Every strategy emits at least once. CACHE_ONLY falls back to an empty list.
    if (this@retrieveEntities == DataStrategy.NETWORK_FIRST || this@retrieveEntities == DataStrategy.CACHE_FIRST) {
        // Results are stored before they are emitted. With CACHE_FIRST this can be the second
        // emission.
        network().let {
            store(it)
            emit(it)
        }
    } else if (!emitted) emit(listOf())
}
