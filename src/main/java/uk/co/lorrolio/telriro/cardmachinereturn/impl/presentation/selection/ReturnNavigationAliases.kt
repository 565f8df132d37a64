package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.selection

/** The return flow's selection screens' navigations, under the names the navigation callback dispatches by. */
internal typealias ReturnCollectionAddressNavigation = AddressSelectionNavigation

internal typealias ReturnCollectionCarrierNavigation = CarrierSelectionNavigation

internal typealias ReturnCollectionContactNavigation = ContactSelectionNavigation

internal typealias ReturnDropOffCarrierNavigation = DropOffCarrierSelectionNavigation
