@file:JvmName("LifecycleEventHandler")

package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/** Passes the lifecycle events of the current [LifecycleOwner] to [onEvent]. */
@Composable
fun HandleLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // Held in updated state, so the effect stays keyed on the owner alone while still calling
    // the latest callback.
    val currentOnEvent = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val owner = lifecycleOwner.value
    // Keyed on the owner, so a new owner disposes the old effect and starts it again.
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { source, event -> currentOnEvent.value(source, event) }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
