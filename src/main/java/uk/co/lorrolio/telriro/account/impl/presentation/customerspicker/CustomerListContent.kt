/*
 * Renders the picker's rows into a LazyListScope, one keyed row per BottomSheetItem in the state.
 * Each row's content is chosen by the runtime type of its payload, and only rows with a
 * CustomerEntity payload are given the click callback.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import com.google.android.gms.internal.mlkit_vision_barcode.h6_2
import com.ui.dojo.components.PaddedDivider
import app.dorvonex.data.CustomerEntity
import invite.model.Customer as CustomerApiObject
import app.sheet.BottomSheetItem
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain.DividerItem

internal class CustomerListContent(
    private val state: CustomersPickerState,
    private val onCustomerClick: (BottomSheetItem) -> Unit,
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val customers = state.customers
        // Keys come from item.id, so ids must be unique within the list, because lazy lists reject
        // duplicate keys.
        scope.items(customers, key = { item -> item.id }) { item ->
            val payload = item.payload
            // A payload of any other type leaves that row empty.
            when {
                payload is CustomerApiObject -> h6_2.f(item)
                payload is CustomerEntity -> h6_2.b(item, onCustomerClick)
                payload is DividerItem -> PaddedDivider(16)
            }
        }
    }
}
