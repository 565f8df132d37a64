package com.google.android.gms.internal.mlkit_vision_common

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.KeyboardType
import java.math.BigDecimal

/**
 * App composables under this merged name. Role b (named form) is a decimal amount field; other
 * roles (a, the title, and b's compiled form of app.textfield.DecimalTextField) belong to their
 * callers' owners.
 */
object k_2 {

    /**
     * An outlined field for an amount with up to two decimals. Only digits and one decimal point
     * are accepted; each edit that reads as a number is handed to [onValueChange] (an empty field
     * reads as zero). [supportingText] shows under the field, in the error style while [isError].
     */
    @Composable
    @JvmStatic
    @JvmName("decimalField")
    fun b(
        value: BigDecimal,
        onValueChange: (BigDecimal) -> Unit,
        modifier: Modifier = Modifier,
        label: AnnotatedString? = null,
        supportingText: AnnotatedString? = null,
        isError: Boolean = false,
    ) {
        var text by remember { mutableStateOf(value.toPlainString()) }
        OutlinedTextField(
            value = text,
            onValueChange = { input ->
                if (AMOUNT_INPUT.matches(input)) {
                    text = input
                    onValueChange(input.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                }
            },
            modifier = modifier,
            label = label?.let { { Text(it) } },
            supportingText = supportingText?.let { { Text(it) } },
            isError = isError,
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
        )
    }

    private val AMOUNT_INPUT = Regex("\\d*(\\.\\d{0,2})?")
}
