/*
 * Filters text-field input down to whole numbers. It updates the shared text and isError states,
 * then reports the stored text to onValueChange, or null when that text is empty or in error.
 */
package app.textfield

import androidx.compose.runtime.MutableState as d0_2
import com.google.android.gms.internal.mlkit_vision_common.i_2

class NumberInputHandler(
    val maxLength: Int,
    val leadingLength: Int,
    val trailingLength: Int,
    val keepRawText: Boolean,
    val onValueChange: Function1<Any?, Any?>,
    val isError: d0_2<Boolean>,
    val text: d0_2<String>
) : Function1<Any?, Any?> {
    override fun invoke(obj: Any?): Any {
        val input = obj as String
        val numericVal = input.toIntOrNull()
        // Non-numeric or over-long input leaves text and isError unchanged, and the old text is
        // reported again. Empty input also fails toIntOrNull, but it clears both states, so null
        // is reported. For example, with maxLength 3, "1234" is rejected.
        if (numericVal == null || input.length > maxLength) {
            if (input.isEmpty()) {
                isError.value = false
                text.value = input
            }
            onValueChange.invoke(text.value.let { str ->
                if (str.isEmpty() || isError.value) null else str
            })
            return Unit
        }
        val valid = i_2.c(input, leadingLength, trailingLength, maxLength)
        // i_2.c decides validity from the lengths; the text is still stored even when it is
        // invalid.
        isError.value = !valid
        // With keepRawText false, "007" parses to 7 and is stored as "7".
        text.value = if (keepRawText) input else numericVal.toString()
        onValueChange.invoke(text.value.let { str ->
            if (str.isEmpty() || isError.value) null else str
        })
        return Unit
    }
}
