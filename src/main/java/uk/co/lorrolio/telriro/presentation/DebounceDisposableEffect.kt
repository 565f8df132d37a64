/*
 * Compose disposable effect that launches searchFieldDebounceJob with the given delay, action and
 * query state in the supplied coroutine scope, and ends that job when the effect is disposed.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState as d0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DebounceDisposableEffect(
    @JvmField val scope: CoroutineScope,
    @JvmField val delayMillis: Long,
    @JvmField val action: (Any?) -> Unit,
    @JvmField val queryState: d0_2<*>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(p: DisposableEffectScope): DisposableEffectResult {
        val debounceJob = scope.launch {
            searchFieldDebounceJob(
                delayMillis = delayMillis,
                action = action,
                queryState = queryState,
            )
        }
        // Cancelling here means the launched job cannot outlive this effect, and a restarted
        // effect launches a fresh job of its own.
        return p.onDispose {
            debounceJob.cancel()
        }
    }
}
