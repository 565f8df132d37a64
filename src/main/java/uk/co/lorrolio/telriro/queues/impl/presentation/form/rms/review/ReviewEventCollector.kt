/*
 * Carries out review step events one at a time. A web page event passes its URL to the callback
 * with an empty first argument, and the other events go to the success or error route or pop the
 * back stack.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector
import app.presets.OnceValue
import uk.co.lorrolio.telriro.core.extensions.navigateToRoute

class ReviewEventCollector(
    private val onEvent: (String, String) -> Unit,
    private val navController: NavHostController
) : FlowCollector<OnceValue<ReviewStepHolder?>> {

    override suspend fun emit(value: OnceValue<ReviewStepHolder?>) {
        // Each event is consumed only once
        val event = value.content
        // The content is cleared before acting on it. A value emitted again, such as a state
        // flow's latest value replayed to a new collector, then arrives as null and does nothing.
        value.content = null
        when (event) {
            is WebView -> {
                onEvent("", event.url)
            }
            NavigationHandler -> {
                navController.navigateToRoute("success")
            }
            LanbeNiaArgs -> {
                navController.navigateToRoute("error")
            }
            ClickedElementName -> {
                navController.popBackStack()
            }
            null -> {}
        }
    }
}
