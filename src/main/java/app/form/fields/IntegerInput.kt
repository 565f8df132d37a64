/*
 * Holds the state of a whole-number form field: the typed text, its bounds and its flags.
 */
package app.form.fields

import androidx.compose.ui.text.AnnotatedString as g
import com.google.android.gms.internal.mlkit_vision_barcode.D7_2

data class IntegerInput(
    val header: String,
    val value: String?,
    val hint: String? = null,
    val errorMessage: g?,
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val minValue: Int,
    val maxValue: Int
) : D7_2()
