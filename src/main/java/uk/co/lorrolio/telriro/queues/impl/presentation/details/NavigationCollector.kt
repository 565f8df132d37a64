/*
 * Turns one-shot navigation events into NavController calls, with mode choosing the expected event
 * type. Every branch reads the content and clears it before acting. Mode 0 pops one entry on
 * NavigateBack. Mode 1 and every other mode pop back to the queues-landing route and keep that
 * route on the stack.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector
import app.presets.OnceValue
import uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result.ResultNavigation

class NavigationCollector(
    private val navController: NavController,
    // Selects which screen's navigation events are handled
    private val mode: Int,
) : FlowCollector<OnceValue<*>> {
    override suspend fun emit(value: OnceValue<*>) {
        when (mode) {
            0 -> {
                val action = value.content
                // Clearing the content before acting means a OnceValue emitted again does nothing.
                value.content = null
                // The cast throws if the content is a different type, so the mode must match the
                // event type the view model sends.
                when (action as NavigateBack?) {
                    NavigateBack -> {
                        navController.popBackStack()
                    }
                    null -> {
                        // no action
                    }
                }
            }
            1 -> {
                val action = value.content
                value.content = null
                when (action as ResultNavigation?) {
                    ResultNavigation -> {
                        // Passing false as inclusive keeps queues-landing on the stack and removes
                        // everything above it.
                        navController.popBackStack("queues-landing", false)
                    }
                    null -> {
                        // no action
                    }
                }
            }
            else -> {
                val action = value.content
                value.content = null
                when (action as ResultNavigation?) {
                    ResultNavigation -> {
                        navController.popBackStack("queues-landing", false)
                    }
                    null -> {
                        // no action
                    }
                }
            }
        }
    }
}
