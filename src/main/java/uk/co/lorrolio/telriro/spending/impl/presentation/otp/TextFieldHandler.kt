package uk.co.lorrolio.telriro.spending.impl.presentation.otp

import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.input.TextFieldValue as B_2

import com.google.android.gms.internal.mlkit_vision_barcode.p0_2

import kotlin.text.Regex

/**
 * Handles changes of the OTP text field. [mode] 0 and 1 store the text and hand it to [target]
 * once [maxLength] characters were entered; any other mode filters the input with the [Regex] in [target].
 */
class TextFieldHandler(
    val maxLength: Int,
    val target: Any,
    val text: MutableState<String>,
    val mode: Int,
) : (Any?) -> Unit {

    /**
     * A target of the wrong type for the mode fails with ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        when (mode) {
            0 -> {
                val input = value as String
                text.value = input
                // Text is stored at any length. The target fires each time an edit lands exactly
                // on maxLength.
                if (input.length == maxLength) {
                    (target as (String) -> Unit).invoke(input)
                }
            }
            1 -> {
                // Mode 1 receives a TextFieldValue and reads the text of its annotated string.
                val annotated = (value as B_2).annotatedString
                text.value = annotated.text
                val input = annotated.text
                if (input.length == maxLength) {
                    (target as (String) -> Unit).invoke(input)
                }
            }
            else -> {
                val input = value as String
                if (input.length > maxLength) {
                    // Rejects the change by writing the current text back
                    text.value = text.value
                } else if (p0_2.c(input) && !(target as Regex).matches(input)) {
                    // Input the regex does not match is rejected the same way.
                    text.value = text.value
                } else {
                    text.value = input
                }
            }
        }
    }
}
