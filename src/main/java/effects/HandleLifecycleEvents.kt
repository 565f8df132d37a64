package effects

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** Passes the lifecycle events of the current lifecycle owner to [onEvent] (app.compose.screens). */
@Composable
fun HandleLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) =
    app.compose.screens.HandleLifecycleEvents(onEvent)
