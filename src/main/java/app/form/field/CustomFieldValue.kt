package app.form.field

/**
 * Options are held in a Set, so options that are equal collapse into one.
 */
data class CustomFieldValue(
    private val fieldId: String,
    val selectedOptions: Set<FieldOption>,
) : FilterValue {
    override fun getFieldId(): String = fieldId
}
