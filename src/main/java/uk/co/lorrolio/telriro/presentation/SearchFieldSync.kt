/*
 * Coroutine body that copies the supplied searchFieldValue into internalSearch, replacing whatever
 * that state held; its scope argument is unused.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

internal class SearchFieldSync(
    private val searchFieldValue: String,
    private val internalSearch: MutableState<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        internalSearch.value = searchFieldValue
    }
}
