package screens

import androidx.compose.runtime.Composable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

/** The screen's lifecycle events, under the package the invite question and direct debit screens import. */
@Composable
fun HandleLifecycleEvents(onEvent: (LifecycleOwner, Lifecycle.Event) -> Unit) =
    app.compose.screens.HandleLifecycleEvents(onEvent)
