package uk.co.lorrolio.telriro.tools.impl.presentation.paymentDevices

import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.ActionRunnable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Icon
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * The payment device kinds the customer has, one row each (icon and title). A click posts the
 * picked [DevicesItem]'s tab to [PaymentDevicesViewModel.lock], the screen's one event channel, and tracks the choice
 * (ActionRunnable's devices action).
 */
@Composable
internal fun PaymentDevicesState.Content(viewModel: PaymentDevicesViewModel) {
    LazyColumn {
        items(items.orEmpty()) { item ->
            ListItem(
                headlineContent = { Text(stringResource(item.title)) },
                leadingContent = { Icon(painterResource(item.icon), contentDescription = null) },
                modifier = Modifier
                    .clickable { ActionRunnable(viewModel, -1, item)() }
                    .testTag("payment_devices_item_${item.name.lowercase()}"),
            )
        }
    }
}
