package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation

import kotlinx.coroutines.flow.catch

/**
 * Load places we can deliver to
 */
suspend fun DorvoNexOrderViewModel.loadLocations() { if (appConfig.canOrderPriveDex()){ locationsRepository.observeLocations().catch{handleLocationsError(it)}.collect(DorvoNexOrderCollector(this, 2)) }else{handleError(IllegalStateException("Can't order card machines"))}
}
