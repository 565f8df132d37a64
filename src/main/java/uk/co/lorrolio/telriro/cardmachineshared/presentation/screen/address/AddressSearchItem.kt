/*
 * Draws the search block at the top of an address or contact list. It shows a 24 dp gap, the
 * caller's header, a search field driven by query and its two callbacks, and then a link for when
 * nothing matches. A kind of 0 gives the address placeholder and the address link. Any other kind
 * gives the contact placeholder, the contact link and one extra 8 dp gap at the end.
 */
package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.address

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

import com.google.android.gms.internal.mlkit_vision_barcode.P7_2
import com.google.android.gms.internal.mlkit_vision_barcode.g5_2
import com.ui.dojo.components.DojoComponents

import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.contact.CantFindContactButton

class AddressSearchItem(
    val header: @Composable () -> Unit,
    val query: String,
    val onQueryChange: (String) -> Unit,
    val onSearchClick: () -> Unit,
    val onCantFindAddress: () -> Unit,
    val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> {
                DojoComponents.Spacer(dpSize = 24.dp)
                header()
                P7_2.a(
                    query,
                    g5_2.h(R.string.card_machines_collection_address_selection_search_locations_input_placeholder),
                    onQueryChange,
                    onSearchClick
                )
                DojoComponents.Spacer(dpSize = 8.dp)
                CantFindAddressButton(
                    onCantFindAddress = onCantFindAddress
                )
            }
            else -> {
                DojoComponents.Spacer(dpSize = 24.dp)
                header()
                P7_2.a(
                    query,
                    g5_2.h(R.string.card_machines_collection_contact_selection_search_contact_input_placeholder),
                    onQueryChange,
                    onSearchClick
                )
                DojoComponents.Spacer(dpSize = 8.dp)
                // This receives the same onCantFindAddress callback as the address branch, so the
                // contact link fires whatever handler the caller supplied for the address case.
                CantFindContactButton(
                    onCantFindAddress
                )
                DojoComponents.Spacer(dpSize = 8.dp)
            }
        }
    }
}
