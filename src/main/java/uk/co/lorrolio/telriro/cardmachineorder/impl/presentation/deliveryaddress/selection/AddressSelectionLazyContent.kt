/*
 * Describes what one lazy list should show, as plain data plus callbacks, and fills the
 * LazyListScope it is given when invoked as the LazyColumn block. Each subclass holds the lists,
 * search text and handlers for one screen variant. invoke switches on the concrete subclass and
 * adds items in a fixed order: a header or search rows first, then titled address sections or
 * picker rows, and an empty-state item last. Nothing is kept between calls, so a new instance has
 * to carry each state change.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import app.form.field.ChildOption
import app.form.field.FromTo
import app.form.field.GroupOption
import app.form.field.Option
import app.form.field.Section
import app.form.field.SimpleOption
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressListItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSearchHeader
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressSearchItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressesNotFound
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.OtherAddressesTitle
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.SuggestedAddressesTitle
import uk.co.lorrolio.telriro.filter.api.domain.ChoiceMode
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerDescription
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerEmptyState
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerFromToItem
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerGroupItem
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerOptionItem
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerSearchField
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerSectionHeader
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerState
import uk.co.lorrolio.telriro.filter.impl.presentation.picker.PickerToggleItem

/**
 * Content of the lazy lists on the address selection and filter picker screens.
 *
 * This is passed as the block of a LazyColumn.
 */
sealed class AddressSelectionLazyContent : (LazyListScope) -> Unit {
    /**
     * Primary and secondary rows get separate click handlers, and an empty search result shows the
     * banner from addressSelectionBannerItem.
     */
    class SuggestedAddresses(
        val primaryAddresses: List<AddressSearchItem>,
        val secondaryAddresses: List<AddressSearchItem>,
        val searchPostCode: String,
        val onEditClick: () -> Unit,
        val onSearchTextChange: (String) -> Unit,
        val onCreateManuallyClick: () -> Unit,
        val onPrimaryAddressClick: (AddressSearchItem) -> Unit,
        val onSecondaryAddressClick: (AddressSearchItem) -> Unit,
        val onEmptyViewCreateManually: () -> Unit,
    ) : AddressSelectionLazyContent()

    /**
     * Both address sections share onAddressClick, onSearchAction goes to the shared
     * AddressSearchHeader, and an empty search result shows AddressesNotFound instead of the
     * banner.
     */
    class ReferenceCards(
        val primaryAddresses: List<AddressSearchItem>,
        val secondaryAddresses: List<AddressSearchItem>,
        val searchPostCode: String,
        val onSearchAction: (String, Boolean) -> Unit,
        val onSearchTextChange: (String) -> Unit,
        val onEditClick: () -> Unit,
        val onCreateManuallyClick: () -> Unit,
        val onAddressClick: (AddressSearchItem) -> Unit,
        val onEmptyViewCreateManually: () -> Unit,
    ) : AddressSelectionLazyContent()

    /**
     * Renders picker rows from state and selectedOptions, with one handler per kind of row.
     */
    class Categories(
        val state: PickerState,
        val selectedOptions: ArrayList<Option>,
        val onSearchTextChange: (String) -> Unit,
        val onToggleChange: (Boolean) -> Unit,
        val choiceMode: ChoiceMode,
        val onOptionClick: (Option, Boolean) -> Unit,
        val onFromToValueChange: (FromTo, String) -> Unit,
        val onFromToClick: (FromTo) -> Unit,
        val onGroupExpandChange: (GroupOption, Boolean) -> Unit,
    ) : AddressSelectionLazyContent()

    /**
     * Each item or items call appends to the scope, so the order of calls here is the order of
     * rows on screen.
     */
    override fun invoke(lazyListScope: LazyListScope) {
        when (this) {
            is SuggestedAddresses -> {
                lazyListScope.item {
                    DeliveryAddressSearchHeader(onEditClick, searchPostCode, onSearchTextChange, onCreateManuallyClick)
                }
                // A section title is added only together with its rows, so an empty list adds
                // neither the title nor any row.
                if (primaryAddresses.isNotEmpty()) {
                    lazyListScope.item { SuggestedAddressesTitle() }
                    lazyListScope.items(primaryAddresses) { address ->
                        AddressListItem(address, onPrimaryAddressClick)
                    }
                }
                if (secondaryAddresses.isNotEmpty()) {
                    lazyListScope.item { OtherAddressesTitle() }
                    lazyListScope.items(secondaryAddresses) { address ->
                        AddressListItem(address, onSecondaryAddressClick)
                    }
                }
                // The empty state needs both lists empty and non-blank search text: with
                // searchPostCode "" and no results only the header shows, while with "AB1" and no
                // results the banner is appended.
                if (secondaryAddresses.isEmpty() && primaryAddresses.isEmpty() && searchPostCode.length > 0) {
                    // The factory already returns a LazyItemScope composable, so it is passed
                    // directly as the item content.
                    lazyListScope.item(content = addressSelectionBannerItem(onEmptyViewCreateManually))
                }
            }

            is ReferenceCards -> {
                lazyListScope.item {
                    AddressSearchHeader(onSearchAction, searchPostCode, onSearchTextChange, onEditClick, onCreateManuallyClick)
                }
                if (primaryAddresses.isNotEmpty()) {
                    lazyListScope.item { SuggestedAddressesTitle() }
                    lazyListScope.items(primaryAddresses) { address ->
                        AddressListItem(address, onAddressClick)
                    }
                }
                if (secondaryAddresses.isNotEmpty()) {
                    lazyListScope.item { OtherAddressesTitle() }
                    lazyListScope.items(secondaryAddresses) { address ->
                        AddressListItem(address, onAddressClick)
                    }
                }
                // Same rule as the suggested branch, but AddressesNotFound is shown in place of
                // the banner.
                if (secondaryAddresses.isEmpty() && primaryAddresses.isEmpty() && searchPostCode.length > 0) {
                    lazyListScope.item { AddressesNotFound(onEmptyViewCreateManually) }
                }
            }

            is Categories -> {
                val state = state
                // The search field and the description each become a row only when they are
                // non-null.
                state.searchState?.let {
                    lazyListScope.item { PickerSearchField(it, onSearchTextChange) }
                }
                state.description?.let {
                    lazyListScope.item { PickerDescription(it) }
                }
                // Each toggle becomes its own row, and all of them report through the same
                // onToggleChange.
                for (toggle in state.toggles) {
                    lazyListScope.item { PickerToggleItem(toggle, onToggleChange) }
                }
                // Each option is matched on its concrete type. SimpleOption and ChildOption share
                // one row composable, and any other Option type hits else and adds no row.
                for (option in selectedOptions) {
                    when (option) {
                        is SimpleOption, is ChildOption -> {
                            lazyListScope.item { PickerOptionItem(option, choiceMode, onOptionClick) }
                        }

                        is Section -> {
                            lazyListScope.item { PickerSectionHeader(option) }
                        }

                        is FromTo -> {
                            // FromTo rows get onOptionClick for selection, plus their own handlers
                            // for value edits and clicks.
                            lazyListScope.item {
                                PickerFromToItem(option, choiceMode, onOptionClick, onFromToValueChange, onFromToClick)
                            }
                        }

                        is GroupOption -> {
                            lazyListScope.item { PickerGroupItem(option, choiceMode, onOptionClick, onGroupExpandChange) }
                        }

                        else -> Unit
                    }
                }
                // This is checked on list size alone, so a list holding only options of unmatched
                // types shows neither rows nor the empty state.
                if (selectedOptions.isEmpty()) {
                    lazyListScope.item { PickerEmptyState(onSearchTextChange) }
                }
            }
        }
    }
}
