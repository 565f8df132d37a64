/*
 * Holds the selected options for the field whose id it carries.
 */
package app.form.field

data class CommonFieldValue(
    override val fieldId: String,
    val selectedOptions: Set<*>
) : FilterValue
