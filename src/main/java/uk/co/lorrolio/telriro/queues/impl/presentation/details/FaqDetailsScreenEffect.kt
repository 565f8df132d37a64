/*
 * Maps each FAQ view model event to a OnceValue holding DetailsEvent, or null when the event is
 * null. These values are then collected by AgreeEventCollector in mode 2.
 */
package uk.co.lorrolio.telriro.queues.impl.presentation.details

import androidx.navigation.NavHostController as K_2
import app.presets.OnceValue
import kotlinx.coroutines.flow.map
import uk.co.lorrolio.telriro.pci.impl.presentation.agree.AgreeEventCollector

internal suspend fun FaqDetailsScreenEffect(
    viewModel: FaqDetailsViewModel,
    navController: K_2
) {
    viewModel.event.map { OnceValue<Any>(it?.let { DetailsEvent }) }.collect(
        AgreeEventCollector(
            navController,
            2
        )
    )
}
