package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.dorvonex.data.LocationEntity
import com.google.android.gms.internal.mlkit_vision_barcode.P7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.AddressItem
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.CantFindAddressButton
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address.SectionHeading

/**
 * The rows of the shared address selection list: [header], the search field over [query] and the
 * can't-find action first; then the suggested addresses and the other trading locations, each
 * under its heading (a heading only when its list has rows). A row's click passes its item to
 * [onAddressClick]; a row of the other locations then calls [onOtherLocationClick].
 */
class AddressListContent<T>(
    private val suggestedAddresses: List<T>,
    private val otherLocations: List<T>,
    private val query: String,
    private val header: @Composable () -> Unit,
    private val onQueryChange: (String) -> Unit,
    private val onSearchClick: () -> Unit,
    private val onCantFindAddressClick: () -> Unit,
    private val onAddressClick: (T) -> Unit,
    private val onOtherLocationClick: () -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        scope.item {
            DojoComponents.Spacer(verticalSpace = 24.dp)
            header()
            P7_2.a(
                query,
                g5_2.h(R.string.card_machines_collection_address_selection_search_locations_input_placeholder),
                onQueryChange,
                onSearchClick,
            )
            DojoComponents.Spacer(verticalSpace = 8.dp)
            CantFindAddressButton(onCantFindAddress = onCantFindAddressClick)
        }
        if (suggestedAddresses.isNotEmpty()) {
            scope.item { SectionHeading(R.string.card_machines_collection_address_selection_suggested_addresses) }
            scope.items(suggestedAddresses) { item -> AddressRow(item) { onAddressClick(item) } }
        }
        if (otherLocations.isNotEmpty()) {
            scope.item { SectionHeading(R.string.card_machines_collection_address_selection_other_trading_locations_heading) }
            scope.items(otherLocations) { item ->
                AddressRow(item) {
                    onAddressClick(item)
                    onOtherLocationClick()
                }
            }
        }
    }

    /** A location shows its nickname (else its trading name) over its trading address. */
    @Composable
    private fun AddressRow(item: T, onClick: () -> Unit) {
        val location = item as? LocationEntity
        AddressItem(
            subtitle = location?.tradingAddress?.address,
            title = location?.let { it.nickname ?: it.tradingName } ?: item.toString(),
            isSelected = location?.isSelected ?: false,
            onClick = onClick,
        )
    }
}
