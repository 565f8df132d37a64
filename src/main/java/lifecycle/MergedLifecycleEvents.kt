@file:JvmName("MergedLifecycleEvents")

package lifecycle

import androidx.compose.runtime.Composable
import app.dojo.ui.LifecycleEventHandler

/** [HandleLifecycleEvents] for the form steps' merged handler, which is a plain Function2. */
@Composable
fun HandleLifecycleEvents(handler: LifecycleEventHandler) =
    app.compose.screens.HandleLifecycleEvents(handler)
