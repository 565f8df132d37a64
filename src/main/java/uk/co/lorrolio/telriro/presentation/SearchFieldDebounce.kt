package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import kotlinx.coroutines.delay

/**
 * The search field's debounce, as [DebounceJob] runs it: a typed query waits [delayMillis] first,
 * an empty one is handed on at once; [action] gets the query as it is after the wait.
 */
internal suspend fun searchFieldDebounceJob(
    delayMillis: Long,
    action: (Any?) -> Unit,
    queryState: State<*>,
) {
    if (p0_2.c(queryState.value as? String)) {
        delay(delayMillis)
    }
    action(queryState.value)
}
