/*
 * Previews CardItemWithRadioButton for the same fixed Visa card in a selected but disabled state,
 * with no-op callbacks. Flipping the two flags shows the other visual states.
 */
package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import tech.altalix.pay.uisdk.R
import tech.altalix.pay.uisdk.presentation.ui.mangepaymentmethods.state.PaymentMethodItemViewEntityItem

@Preview(showBackground = true)
@Composable
private fun CardItemWithRadioButtonPreview() {
    // selected is true while enabled is false, so the preview shows a checked radio button that is
    // disabled.
    val selected = true
    val enabled = false
    val onSelect: (PaymentMethodItemViewEntityItem.CardItemItem) -> Unit = {}

    val onClick: (PaymentMethodItemViewEntityItem.CardItemItem) -> Unit = {}
    val item = PaymentMethodItemViewEntityItem.CardItemItem(
        iconId = R.drawable.ic_visa,
        itemId = "",
        brand = "Visa",
        pan = "****9560"
    )
     CardItemWithRadioButton(
        item = item,
        selected = selected,
        enabled = enabled,
        onSelect = onSelect,
        onClick = onClick
    )

}
