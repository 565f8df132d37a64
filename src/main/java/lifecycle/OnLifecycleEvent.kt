package lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.compose.screens.HandleLifecycleEvents

/** Passes the lifecycle events of the current owner to [onEvent], as [HandleLifecycleEvents] does. */
@Composable
fun OnLifecycleEvent(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) = HandleLifecycleEvents(onEvent)
