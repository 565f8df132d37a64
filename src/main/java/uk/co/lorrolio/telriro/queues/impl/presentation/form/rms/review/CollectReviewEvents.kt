/*
 * Collects review-step events until the calling coroutine is cancelled. Web pages go to the
 * caller's launcher, navigation clears the back stack, and finish pops through the NavController.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import androidx.navigation.NavController

internal suspend inline fun collectReviewEvents(
    viewModel: ReviewStepViewModel,
    crossinline launchWeb: suspend (route: WebView) -> Unit,
    navController: NavController
) = viewModel.eventFlow.collect { event ->
    when (event) {
        is WebView -> launchWeb(event)
        is NavigationEvent -> navController.navigate(route = event.route) { popUpTo(0) }
        is FinishEvent -> navController.popEventually()
    }
}
