/*
 * Turns a StateFlow into lifecycle-aware Compose State for callers that pass the composer
 * themselves.
 */
package androidx.lifecycle.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

/** collectAsStateWithLifecycle under the name its compiled-form callers use, taking the composer. */
object a {

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T> a(flow: StateFlow<T>, composer: Composer, changed: Int): State<T> {
        val content: @Composable () -> State<T> = { flow.collectAsStateWithLifecycle() }
        // The composable lambda compiles to a (Composer, Int) function; the cast invokes it with
        // no changed flags.
        return (content as (Composer, Int) -> State<T>).invoke(composer, 0)
    }
}
