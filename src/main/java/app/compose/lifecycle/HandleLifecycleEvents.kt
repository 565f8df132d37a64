package app.compose.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * [app.compose.screens.HandleLifecycleEvents] in the form that takes the composer: [onEvent] gets
 * each lifecycle event of the current owner.
 */
@Suppress("UNCHECKED_CAST")
fun HandleLifecycleEvents(onEvent: Function2<Any?, Any?, Any?>, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = {
        app.compose.screens.HandleLifecycleEvents { owner: LifecycleOwner, event: Lifecycle.Event -> onEvent(owner, event) }
    }
    (content as (Composer, Int) -> Unit).invoke(composer, 0)
}
