package app.compose.screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/**
 * The name the screens import this helper under ('import app.compose.screens.LifecycleEventHandler',
 * the JVM name of HandleLifecycleEvents' file): passes each lifecycle event of the current
 * [LifecycleOwner] to [onEvent].
 */
@Composable
fun LifecycleEventHandler(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) = HandleLifecycleEvents(onEvent)
