/*
 * Holds the set of options selected for the field with this fieldId.
 */
package app.form.field

data class CustomFieldValue(
    override val fieldId: String,
    val selectedOptions: Set<FieldOption>,
) : FilterValue {
}
