@file:JvmName("LifecycleEventHandler")

package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import effects.EffectCallbacks

/** Passes the lifecycle events of the current [LifecycleOwner] to [onEvent]. */
@Composable
@Suppress("UNCHECKED_CAST")
fun HandleLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) {
    // Held in updated state, so the effect and its remember keys stay fixed while still calling
    // the latest callback.
    val currentOnEvent = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)
    val owner = lifecycleOwner.value
    val effect = remember(lifecycleOwner, currentOnEvent) {
        EffectCallbacks(lifecycleOwner, 11, currentOnEvent)
    }
    // Keyed on the owner, so a new owner disposes the old effect and starts it again.
    DisposableEffect(owner, effect as DisposableEffectScope.() -> DisposableEffectResult)
}
