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
import androidx.compose.runtime.Composable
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
}
