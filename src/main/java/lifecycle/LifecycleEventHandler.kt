package lifecycle

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The screens' lifecycle hook, under the holder name the invite screens call it through. */
object LifecycleEventHandler {
    /** Passes the lifecycle events of the current owner to [onEvent]. */
    @Composable
    fun HandleLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) =
        app.compose.screens.HandleLifecycleEvents(onEvent)

    /** The same hook, called through the holder itself (`LifecycleEventHandler { _, event -> }`). */
    @Composable
    operator fun invoke(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) =
        app.compose.screens.HandleLifecycleEvents(onEvent)
}
