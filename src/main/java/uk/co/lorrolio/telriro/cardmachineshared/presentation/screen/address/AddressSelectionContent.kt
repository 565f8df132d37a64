/*
 * Renders the return-detail screen's address list once loading ends, and routes its callbacks back
 * into ReturnDetailViewModel. Selecting an address rewrites the view model state so all four
 * address lists mark the same item, then reports an analytics event. Typing in the search and
 * clearing it both go through onAddressesSearchChanged, and focusing the search reports its own
 * event. Both analytics calls need a tracking session on the view model and are dropped while it
 * is null.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import app.analytics.events.CollectionAddressSelectedEvent
import app.analytics.events.SearchedCollectionAddressEvent
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.ColumnScope as p_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.unit.DensityCompat
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailState
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.ReturnDetailViewModel
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail.markSelectedAddress

/**
 * The state parameter supplies only what is drawn, and every change is written through viewModel
 * instead.
 */
internal class AddressSelectionContent(
    private val state: ReturnDetailState,
    private val viewModel: ReturnDetailViewModel,
    private val contentAction: @Composable () -> Unit,
    private val onBack: () -> Unit,
    ) {
    @Composable
    operator fun invoke(
        scaffoldScope: p_2,
        scaffoldPadding: DensityCompat
    ) {
        // While loading, nothing is drawn in the scaffold body.
        if (!state.isLoading) {
            // The selection handler starts from viewModel.state at click time rather than the
            // captured state. It marks the full and filtered lists together so both views agree on
            // the selected item.
            DeliveryAddressList(
                // Only the bottom padding is set; mask 7 leaves the other three sides at their defaults
                modifier = b_2.y(Modifier, 0.0f, 0.0f, 0.0f, scaffoldPadding.value, 7),
                contentAction = contentAction,
                suggestedAddresses = state.filteredSuggestedAddresses,
                otherAvailableLocations = state.filteredOtherAvailableLocations,
                onAddressSelected = { item ->
                    val current = viewModel.state
                    viewModel.setState(
                        current.copy(
                            suggestedAddresses = markSelectedAddress(current.suggestedAddresses, item),
                            filteredSuggestedAddresses = markSelectedAddress(current.filteredSuggestedAddresses, item),
                            otherAvailableLocations = markSelectedAddress(current.otherAvailableLocations, item),
                            filteredOtherAvailableLocations = markSelectedAddress(current.filteredOtherAvailableLocations, item),
                        )
                    )
                    val sessionValue = viewModel.session
                    if (sessionValue != null) {
                        // isSearched reads the state just set, so it is true whenever the search
                        // text is non-empty at selection time.
                        viewModel.analyticsTracker.track(
                            CollectionAddressSelectedEvent(
                                destinationAddress = sessionValue.primaryAction(),
                                addressId = item.id(),
                                addressType = viewModel.dataStore.addressTypeOf(item),
                                isSearched = viewModel.state.search.isNotEmpty()
                            )
                        )
                    }
                },
                searchQuery = state.search,
                onSearchQueryChanged = { query ->
                    viewModel.onAddressesSearchChanged(query)
                },
                onClearSearch = { viewModel.onAddressesSearchChanged("") },
                addressScreenAction = remember(viewModel, onBack) { AddressScreenAction(viewModel, onBack, 2) },
                onSearchFocused = {
                    val sessionValue = viewModel.session
                    if (sessionValue != null) {
                        // Search focus is reported with the session's tertiaryAction, and it goes
                        // unreported when there is no session.
                        viewModel.analyticsTracker.track(SearchedCollectionAddressEvent(sessionValue.tertiaryAction()))
                    }
                }
            )
        }
    }
}
