/*
 * Exposes the view model's carrier click handler as a function value for list callbacks.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.carrier

internal fun onCarrierClick(viewModel: CarrierSelectionViewModel): (UiCarrierOptionItemEntity) -> Unit = viewModel::onCarrierItemClicked
