package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.dorvonex.data.LocationEntity
import app.location.LocationItemEntity
import app.location5.FeatureFlags
import app.presets.OnceValue
import com.ui.dojo.components.DojoComponents
import navigation.AddressSelectionArgs
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel

// The return detail state and view model under the names the shared address selection screen uses.

/** Whether the screen shows its loading state. */
internal val ReturnDetailState.screenState: Boolean get() = isLoading

/** The last error, to be shown once by the screen. */
internal val ReturnDetailState.errorEvent: OnceValue<Throwable>? get() = error?.let { OnceValue(it) }

/** The other trading locations that match the search. */
internal val ReturnDetailState.otherLocations: List<LocationEntity> get() = filteredOtherAvailableLocations

/** The search text. */
internal val ReturnDetailState.searchQuery: String get() = search

/** Opening the screen: the search is observed (the addresses are loaded by [loadAddresses]). */
@Suppress("UNUSED_PARAMETER")
internal fun ReturnDetailViewModel.initialise(args: AddressSelectionArgs?) = observeSearchQuery()

/** Loads the addresses the return can be collected from. */
internal fun ReturnDetailViewModel.loadAddresses() = fetchAddresses()

/** Back: the screen's own back handling. */
internal fun ReturnDetailViewModel.onBackClick(onBack: () -> Unit) = onBack()

/**
 * Save: the entered address (or other location) becomes the confirmed one and the return's
 * collection rows show it (ActionRunnable's action 6), then its id goes to [onSave]; nothing is
 * handed on while none is confirmed.
 */
internal fun ReturnDetailViewModel.onSaveClick(onSave: (String) -> Unit) =
    ActionRunnable(this, 6, { confirmed: Any? -> (confirmed as LocationItemEntity?)?.let { onSave(it.id) } })()

/**
 * Marks [item] as the selected address in the suggested and other lists, full and filtered, and
 * enters it: as the address when it is a suggested one, else as the other location.
 */
internal fun ReturnDetailViewModel.onAddressClick(item: LocationEntity) {
    fun List<LocationEntity>.marked() = map { it.copy(isSelected = it.id == item.id) }
    val current = state
    val entered = FeatureFlags.toLocation(item)
    val suggested = current.suggestedAddresses.any { it.id == item.id }
    setState(
        current.copy(
            suggestedAddresses = current.suggestedAddresses.marked(),
            filteredSuggestedAddresses = current.filteredSuggestedAddresses.marked(),
            otherAvailableLocations = current.otherAvailableLocations.marked(),
            filteredOtherAvailableLocations = current.filteredOtherAvailableLocations.marked(),
            enteredAddress = entered.takeIf { suggested },
            enteredLocation = entered.takeUnless { suggested },
        )
    )
}

/** A change of the search text. */
internal fun ReturnDetailViewModel.onSearchQueryChange(query: String) = onAddressesSearchChanged(query)

/** Clearing the search, as the other-locations action of the list does. */
internal fun ReturnDetailViewModel.onOtherLocationClick() = onAddressesSearchChanged("")

/** The search field gaining focus: the search is observed (again). */
internal fun ReturnDetailViewModel.onSearchClick() = observeSearchQuery()

/** A vertical gap of [dpSize]. */
@Composable
internal fun DojoComponents.Spacer(dpSize: Dp) = Spacer(verticalSpace = dpSize)
