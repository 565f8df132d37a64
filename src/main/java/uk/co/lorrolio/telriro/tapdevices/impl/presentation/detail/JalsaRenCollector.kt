/*
 * Collects the repository's JalsaRen flow for the view model's locationId and terminalId into a
 * DetailStateCollector bound to that view model, suspending until the flow ends.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import uk.co.lorrolio.telriro.tapdevices.impl.data.JalsaRenRepoImpl

internal suspend fun TapDevicesDetailViewModel.collectJalsaRen() {
    // Throws ClassCastException unless the repository is a JalsaRenRepoImpl.
    val repo = repository
        .jalsaRenRepository as JalsaRenRepoImpl

    repo.getJalsaRenEntity(locationId, terminalId).collect(
        DetailStateCollector(this)
    )
}
