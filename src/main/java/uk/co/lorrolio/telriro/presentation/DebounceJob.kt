/*
 * Coroutine body that passes a State's text to onChange, first waiting delayMillis when p0_2.c
 * accepts that text.
 */
package uk.co.lorrolio.telriro.presentation

import androidx.compose.runtime.State
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class DebounceJob(
    private val delayMillis: Long,
    private val onChange: (String) -> Unit,
    private val state: State<String>,
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        if (p0_2.c(state.value)) {
            delay(delayMillis)
        }
        // Read again after any delay, so onChange gets the newest text rather than the value
        // checked above.
        onChange(state.value)
    }
}
