package app.form.field

/**
 * The value chosen in one filter field, keyed by the field's id.
 */
sealed interface FilterValue {
    val fieldId: String
}
