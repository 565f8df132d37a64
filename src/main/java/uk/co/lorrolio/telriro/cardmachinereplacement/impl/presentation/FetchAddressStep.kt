/*
 * Pushes the trading address of the state's location into the cached address flow.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

internal suspend fun ReplacementViewModel.fetchAddressStep() {
    val location = getState().value?.location
    val supportedAddressItem = productDetailsProvider.findTradingAddress(location)
    if (supportedAddressItem != null) {
        cachedRepo.addressCachedRepo.flow.value = supportedAddressItem
    } else {
        // When no address is found, the failure is reported with an empty cleanup block.
        handleFailure(IllegalArgumentException("Address not found")) {}
    }
}
