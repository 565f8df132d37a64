package effects

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Passes the lifecycle events of the current owner to [onEvent] (lifecycle.OnLifecycleEvent). */
@Composable
fun OnLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) = lifecycle.OnLifecycleEvent(onEvent)
