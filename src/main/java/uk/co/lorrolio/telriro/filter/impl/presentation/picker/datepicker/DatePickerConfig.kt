package uk.co.lorrolio.telriro.filter.impl.presentation.picker.datepicker

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import com.google.android.gms.internal.mlkit_vision_barcode.q5_2
import app.form.field.FromTo

/**
 * Date picker configuration that limits the selectable dates to the range given by the
 * option's from and to fields and exposes the matching range of years.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal data class DatePickerConfig(
    val field: FromTo
) : SelectableDates {
    /**
     * A missing bound leaves that side open: 0 or Long.MAX_VALUE for dates, and 0 or Int.MAX_VALUE
     * for years.
     */
    val minDateMillis: Long = q5_2.e(field.fromField) ?: 0
    val maxDateMillis: Long = q5_2.e(field.toField) ?: Long.MAX_VALUE
    val yearRange: IntRange = (q5_2.f(field.fromField) ?: 0)..(q5_2.f(field.toField) ?: Int.MAX_VALUE)

    /**
     * Both ends are inclusive.
     */
    override fun isSelectableDate(utcTimeMillis: Long) =
        utcTimeMillis in minDateMillis..maxDateMillis
}
