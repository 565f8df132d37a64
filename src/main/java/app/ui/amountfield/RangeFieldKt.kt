/*
 * Shows a decimal amount input with an optional title and flags when its value falls outside a
 * minimum and an optional maximum. The value is kept in remembered local state. Each edit updates
 * that state, rechecks the range with isInRange, and then passes the new value to onChanged.
 */
package app.ui.amountfield

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle as g
import com.google.android.gms.internal.mlkit_vision_common.b
import com.ui.dojo.components.DojoComponents.HeightSpacer
import com.ui.dojo.components.text.DojoTextStyle
import java.math.BigDecimal
import kotlin.collections.i

@Composable
fun RangeField(
    modifier: Modifier,
    title: String?,
    value: BigDecimal?,
    label: String?,
    textStyle: g?,
    enabled: Boolean,
    onChanged: (BigDecimal?) -> Unit,
    decimalSeparator: Char,
    groupingSeparator: Char,
    suffix: String?,
    maxIntegerDigits: Int,
    maxDecimalDigits: Int,
    min: BigDecimal,
    max: BigDecimal?,
    scale: Int
) {
    // Remembered without keys, so a new value passed in after the first composition does not
    // replace what the field shows; the range flag is likewise only rechecked on edits.
    val valueState = remember { mutableStateOf(value) }
    val isOutOfRange: MutableState<Boolean> = remember { mutableStateOf(!isInRange(valueState.value, min, max)) }
    Column(
        modifier = modifier
    ) {
        // With a null title, neither the title text nor its spacer is shown.
        title?.let {
            // Title text
            i(text = it, style = DojoTextStyle.REGULAR)
            HeightSpacer(4)
        }
        // Amount input field
        b(
            value = valueState.value,
            onChanged = { changedValue: BigDecimal? ->
                valueState.value = changedValue
                isOutOfRange.value = !isInRange(changedValue, min, max)
                onChanged.invoke(changedValue)
            },
            decimalSeparator = decimalSeparator,
            groupingSeparator = groupingSeparator,
            suffix = suffix,
            maxIntegerDigits = maxIntegerDigits,
            maxDecimalDigits = maxDecimalDigits,
            label = label,
            textStyle = if (isOutOfRange.value) textStyle else null,
            isOutOfRange = isOutOfRange.value,
            enabled = enabled,
            scale = scale
        )
        HeightSpacer(8)
    }
}

/**
 * Null counts as in range, and a null max means there is no upper bound. compareTo ignores scale,
 * so with min 0 and max 10, the value 10.00 passes while 10.01 and -0.01 fail.
 */
fun isInRange(value: BigDecimal?, min: BigDecimal, max: BigDecimal?): Boolean {
    return value?.let {
        if (max == null) {
            value.compareTo(min) >= 0
        } else {
            value.compareTo(min) >= 0 && value.compareTo(max) <= 0
        }
    } ?: true
}
