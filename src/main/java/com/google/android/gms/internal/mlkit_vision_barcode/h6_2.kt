package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import presentation.labels.ReturnCancelledLabels
import presentation.labels.SeeAllUpdates
import presentation.labels.UpdateItem
import uk.co.lorrolio.telriro.R
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import app.sheet.BottomSheetItem
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomerListContent
import uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.CustomersPickerState

/** The customers picker sheet's composables (the account switcher). */
internal object h6_2 {

    /** A customer the user can switch to: its title, the whole row clickable. */
    @JvmStatic
    @Composable
    fun b(item: BottomSheetItem, onClick: (BottomSheetItem) -> Unit) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.bodyLarge,
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick(item) }
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .testTag("customers_picker_item"),
        )
    }

    /** The loaded list: pending customers, a divider, then the selectable customers. */
    @JvmStatic
    @Composable
    fun c(state: CustomersPickerState, onCustomerClick: (BottomSheetItem) -> Unit) {
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = CustomerListContent(state, onCustomerClick),
        )
    }

    /** Shown while the customers load. */
    @JvmStatic
    @Composable
    fun e() {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 24.dp),
            contentAlignment = Alignment.Center,
        ) {
            CircularProgressIndicator()
        }
    }

    /** A pending customer (an invitation not yet returned by the service): shown, not selectable. */
    @JvmStatic
    @Composable
    fun f(item: BottomSheetItem) {
        Text(
            text = item.title,
            style = MaterialTheme.typography.bodyLarge,
            color = LocalContentColor.current.copy(alpha = 0.6f),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 16.dp),
        )
    }

    /**
     * Role a: the links under an order's or a return's updates, one text button each; a tap hands
     * the item to [onClick]. A null list shows none.
     */
    @Composable
    @JvmStatic
    @JvmName("updateItemButtons")
    fun a(items: List<UpdateItem>?, onClick: (Any?) -> Unit) {
        items?.forEach { item ->
            TextButton(onClick = { onClick(item) }) {
                Text(text = updateItemLabel(item), style = MaterialTheme.typography.labelLarge)
            }
        }
    }

    /** The form of [a] that takes the composer, as the hand-expanded callers hold it. */
    @JvmStatic
    fun a(items: List<UpdateItem>?, onClick: (Any?) -> Unit, composer: Composer, changed: Int) {
        // A composable lambda is a ComposableLambda (each of Function2..21): a cast to the function type would check its arity (2) and fail, so it is invoked as what it is.
        @Suppress("UNCHECKED_CAST")
        (updateItemButtons as androidx.compose.runtime.internal.ComposableLambda).invoke(items, onClick, composer, 0)
    }

    private val updateItemButtons: @Composable (List<UpdateItem>?, (Any?) -> Unit) -> Unit =
        { items, onClick -> a(items, onClick) }

    /** The courier's updates, or customer support once a return is cancelled. */
    @Composable
    private fun updateItemLabel(item: UpdateItem): String = when (item) {
        is SeeAllUpdates -> stringResource(R.string.card_machines_order_details_see_courier_updates_action)
        ReturnCancelledLabels -> stringResource(R.string.card_machines_order_details_contact_customer_support_action)
    }
}
