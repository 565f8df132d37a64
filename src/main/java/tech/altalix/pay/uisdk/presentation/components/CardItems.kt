package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import tech.altalix.pay.uisdk.presentation.ui.mangepaymentmethods.state.PaymentMethodItemViewEntityItem

/** A saved card's icon, brand and masked number in one row. */
@Composable
private fun CardSummary(item: PaymentMethodItemViewEntityItem.CardItemItem, modifier: Modifier = Modifier) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Image(painter = painterResource(item.iconId), contentDescription = item.brand)
        Spacer(modifier = Modifier.width(12.dp))
        Column {
            Text(text = item.brand)
            Text(text = item.pan)
        }
    }
}

/**
 * A saved card with a CVV field below it: tapping the card reports [onItemClick]; each CVV edit
 * is passed to [onCvvChange] ([cvvValue] is the field's text).
 */
@Composable
fun CardItemWithCvv(
    onCvvChange: (String) -> Unit,
    cvvValue: String,
    item: PaymentMethodItemViewEntityItem.CardItemItem,
    onItemClick: (PaymentMethodItemViewEntityItem.CardItemItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.fillMaxWidth().padding(8.dp)) {
        CardSummary(item, Modifier.fillMaxWidth().clickable { onItemClick(item) })
        OutlinedTextField(
            value = cvvValue,
            onValueChange = onCvvChange,
            label = { Text(text = "CVV") },
            singleLine = true,
            modifier = Modifier.padding(top = 8.dp),
        )
    }
}

/**
 * A saved card with a radio button: the button (when [enabled]) reports [onSelect], the rest of
 * the row [onClick].
 */
@Composable
fun CardItemWithRadioButton(
    item: PaymentMethodItemViewEntityItem.CardItemItem,
    selected: Boolean,
    enabled: Boolean,
    onSelect: (PaymentMethodItemViewEntityItem.CardItemItem) -> Unit,
    onClick: (PaymentMethodItemViewEntityItem.CardItemItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected = selected, onClick = { onSelect(item) }, enabled = enabled)
        CardSummary(item, Modifier.weight(1f).clickable { onClick(item) })
    }
}
