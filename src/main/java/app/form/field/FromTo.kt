/*
 * Models a from-to range option built from two input fields, each holding a value and a default.
 * Reset and the unchanged check both work end by end, and the display text joins the two ends with
 * a dash.
 */
package app.form.field

import com.google.android.gms.internal.mlkit_vision_barcode.i0
import com.google.android.gms.internal.mlkit_vision_barcode.p0_2
import logging2.Logger2
import java.text.SimpleDateFormat
import java.util.Date

data class FromTo(
    override val id: String,
    override val title: String,
    override val subtitle: String?,
    override val icon: Int?,
    override var isSelected: Boolean,
    val isDefault: Boolean,
    override val isVisible: Boolean,
    override val testTag: String,
    val presets: List<*>,
    val isEditField: Boolean,
    val fromField: InputField,
    val toField: InputField,
    val extraInfo: Any?
) : ChildOption {
    // Puts both ends of the range back to their default values
    override fun resetToDefault(): FieldOption = copy(
        fromField = InputField.withValue(fromField, fromField.defaultValue),
        toField = InputField.withValue(toField, toField.defaultValue)
    )

    /**
     * True only when both ends still equal their own defaults; isDefaultValue instead reports the
     * fixed isDefault flag.
     */
    override val isUnchanged: Boolean
        get() = fromField.value == fromField.defaultValue && toField.value == toField.defaultValue
    override val isDefaultValue: Boolean
        get() = isDefault

    /**
     * Only the from field's type picks the format, and that format is then applied to both ends.
     */
    fun getDisplayText(): String = when (fromField.type) {
        is TextInputType -> "${formatDate(fromField.value)} - ${formatDate(toField.value)}"
        is DateLimit -> "${formatDate(fromField.value)} - ${formatDate(toField.value)}"
        is EditRoleUiState -> "${fromField.value} - ${toField.value}"
    }

    companion object {
        // Rewrites a dd/MM/yyyy or ddMMyyyy date as dd MMM yyyy, using the current date when there is no value;
        // on failure the input is returned unchanged
        private fun formatDate(value: String?): String {
            return try {
                val defaultPattern = "dd/MM/yyyy"
                val ddmmyyPattern = "ddMMyyyy"
                // A null value has no slash, so it takes the ddMMyyyy pattern.
                val pattern = if (value?.contains("/") == true) {
                    defaultPattern
                } else {
                    ddmmyyPattern
                }
                val dateFormat = SimpleDateFormat(pattern, i0.b())
                // Parsing happens only for a non-null value that p0_2.c accepts; a value it
                // rejects also falls back to the current date.
                val date = if (value != null && p0_2.c(value)) dateFormat.parse(value) else null
                val localizedPattern = "dd MMM yyyy"
                // Parsing must come before this call, because the same formatter and locale then
                // produce the output.
                dateFormat.applyPattern(localizedPattern)
                dateFormat.format(date ?: Date())
            } catch (e: Exception) {
                Logger2.d(e)
                value ?: ""
            }
        }
    }
}
