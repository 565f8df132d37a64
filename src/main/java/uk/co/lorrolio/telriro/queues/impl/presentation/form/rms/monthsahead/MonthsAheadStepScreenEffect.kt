/*
 * Suspends while collecting the view model's state, dropping nulls and handing each value to
 * AgreeEventCollector with mode 5. It returns only when the flow ends or the coroutine is
 * cancelled.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.monthsahead

import kotlinx.coroutines.flow.filterNotNull
import androidx.navigation.NavHostController as K_2
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector

internal suspend fun monthsAheadNavigationEffect(viewModel: MonthsAheadViewModel, navController: K_2) {
    viewModel.state.filterNotNull().collect(
        AgreeEventCollector(navController, 5)
    )
}
