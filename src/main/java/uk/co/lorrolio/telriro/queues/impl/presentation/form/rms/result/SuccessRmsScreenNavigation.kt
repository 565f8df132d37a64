/*
 * Collects the result view model's state into a NavigationCollector for the success screen. It
 * suspends until the calling coroutine is cancelled, because a StateFlow never completes.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.navigation.NavController as u_2
import uk.co.lorrolio.telriro.queues.impl.presentation.details.NavigationCollector

internal suspend fun collectSuccessRmsNavigation(
    viewModel: RmsResultViewModel,
    navController: u_2
): Nothing = viewModel.state.collect(NavigationCollector(navController, 2))
