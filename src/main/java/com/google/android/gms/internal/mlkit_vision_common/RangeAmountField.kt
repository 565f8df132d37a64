@file:JvmName("RangeAmountFieldKt")

package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount input of app.ui.amountfield.RangeField: [label] over the app's grouped decimal field
 * (k_2.b) holding [value], with [suffix] after the amount, in [textStyle] when given (RangeField
 * passes it while the amount is out of range). The label turns to the error colour while
 * [isOutOfRange]. Each edit's amount goes to [onChanged] with [scale] decimal places.
 */
@Composable
fun b(
    value: BigDecimal?,
    onChanged: (BigDecimal?) -> Unit,
    decimalSeparator: Char,
    groupingSeparator: Char,
    suffix: String?,
    maxIntegerDigits: Int,
    maxDecimalDigits: Int,
    label: String?,
    textStyle: TextStyle?,
    isOutOfRange: Boolean,
    enabled: Boolean,
    scale: Int,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        label?.let {
            Text(
                text = it,
                style = MaterialTheme.typography.bodySmall,
                color = if (isOutOfRange) MaterialTheme.colorScheme.error else Color.Unspecified,
            )
        }
        k_2.b(
            value = value,
            onValueChange = { amount -> onChanged(amount?.setScale(scale, RoundingMode.DOWN)) },
            modifier = Modifier.fillMaxWidth(),
            decimalSeparator = decimalSeparator,
            groupingSeparator = groupingSeparator,
            maxIntegerDigits = maxIntegerDigits,
            maxFractionDigits = maxDecimalDigits,
            suffix = suffix,
            textStyle = textStyle,
            enabled = enabled,
        )
    }
}
