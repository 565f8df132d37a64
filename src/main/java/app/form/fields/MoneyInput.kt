/*
 * Holds the state of a money form field: a BigDecimal value with a required lower bound and an
 * optional upper bound, plus optional separators, currency and scales.
 */
package app.form.fields

import androidx.compose.ui.text.AnnotatedString as g
import com.google.android.gms.internal.mlkit_vision_barcode.D7_2
import java.math.BigDecimal

/**
 * Currency defaults to an empty string, while the separators and scales default to null.
 */
data class MoneyInput(
    val header: String,
    val value: BigDecimal?,
    val hint: String? = null,
    val errorMessage: g?,
    val isEnabled: Boolean = true,
    val isReadOnly: Boolean = false,
    val minValue: BigDecimal,
    val maxValue: BigDecimal?,
    val thousandsSeparator: Char? = null,
    val decimalSeparator: Char? = null,
    val currency: String? = "",
    val decimalScale: Int? = null,
    val integerScale: Int? = null
) : D7_2()
