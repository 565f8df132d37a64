@file:JvmName("MergedLifecycleEvents")

package app.compose.screens

import androidx.compose.runtime.Composable
import app.dojo.ui.LifecycleEventHandler

/** [HandleLifecycleEvents] for the form steps' merged handler, which is a plain Function2. */
@Composable
fun HandleLifecycleEvents(handler: LifecycleEventHandler) =
    HandleLifecycleEvents { owner, event -> handler(owner, event) }
