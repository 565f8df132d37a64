/*
 * Collects the result view model's state into a NavigationCollector for the error screen. Because
 * a StateFlow never completes, this suspends until the calling coroutine is cancelled.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.result

import androidx.navigation.NavController as u_2
import uk.co.lorrolio.telriro.queues.impl.presentation.details.NavigationCollector

internal suspend fun collectErrorRmsNavigation(
    viewModel: RmsResultViewModel,
    navController: u_2,
): Nothing = viewModel.state.collect(NavigationCollector(navController, 1))
