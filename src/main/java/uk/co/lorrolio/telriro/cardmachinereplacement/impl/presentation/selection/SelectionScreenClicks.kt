package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.selection

import uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation.ReplacementFragmentEntryPoint

// The navigation step of each replacement selection screen (SelectionScreenClickHandler picks one
// by its selector): the screen's navigation event goes unchanged to the host's onNavigation.

/** Collection address selection: forwards [event] to [onNavigation]. */
object CollectionAddressSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}

/** Collection contact selection: forwards [event] to [onNavigation]. */
object CollectionContactSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}

/** Delivery address selection: forwards [event] to [onNavigation]. */
object DeliveryAddressSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}

/** Delivery contact selection: forwards [event] to [onNavigation]. */
object DeliveryContactSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}

/** Collection carrier selection: forwards [event] to [onNavigation]. */
object ReplacementCollectionCarrierSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}

/** Drop-off carrier selection: forwards [event] to [onNavigation]. */
object ReplacementDropOffCarrierSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}

/** Drop-off contact selection: forwards [event] to [onNavigation]. */
object ReplacementDropOffContactSelectionScreenClick {
    fun navigate(onNavigation: (ReplacementFragmentEntryPoint) -> Unit, event: ReplacementFragmentEntryPoint) = onNavigation(event)
}
