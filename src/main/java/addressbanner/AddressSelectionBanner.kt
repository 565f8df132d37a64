package addressbanner

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.deliveryaddress.selection.CantFindAddressButton

/**
 * The banner the delivery address list shows when a search found no addresses: the not-found
 * text, then the "can't find address" action, which goes to [onCreateManually].
 */
@Composable
fun AddressSelectionBanner(onCreateManually: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp).testTag("address_selection_banner")) {
        Text(
            text = stringResource(R.string.card_machines_order_delivery_address_not_found_delivery_address_body),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            style = MaterialTheme.typography.bodyMedium,
        )
        CantFindAddressButton(onClick = onCreateManually)
    }
}
