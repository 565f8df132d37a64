/*
 * Shows CardItemWithCvv in the design-time preview for a fixed Visa card with the masked number
 * ****9560. The CVV is kept in remembered Compose state, so edits survive recomposition.
 */
package tech.altalix.pay.uisdk.presentation.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import tech.altalix.pay.uisdk.R
import tech.altalix.pay.uisdk.presentation.ui.mangepaymentmethods.state.PaymentMethodItemViewEntityItem

@Preview(showBackground = true)
@Composable
private fun CardItemWithCvvPreview() {

    val cvvValue = remember { mutableStateOf("") }

    val cvvTextFieldValue =
        remember {
            mutableStateOf(
                TextFieldValue(
                    text = cvvValue.value,
                    selection = TextRange(cvvValue.value.length)
                )
            )
        }

    val cvvText = cvvValue.value
    // Each edit writes cvvValue. Because cvvText reads that state during composition, the write
    // triggers a recomposition that passes the new text back into the field.
    val onCvvChange: (String) -> Unit = { cvvValue.value = it }
    val itemId = ""
    val brand = "Visa"
    val pan ="****9560"
    val iconId = R.drawable.ic_visa

    // onItemClick is a no-op, so clicking the card in the preview does nothing.
    CardItemWithCvv(
        onCvvChange =
        onCvvChange,
        cvvValue = cvvText,
        item = PaymentMethodItemViewEntityItem.CardItemItem(
            iconId = iconId,
            itemId = itemId,
            brand = brand,
            pan = pan
        ),
        onItemClick = {}
    )
}
