package app.form.field

/**
 * The value chosen in one filter field, keyed by the field's id.
 */
interface FilterValue {
    val fieldId: String
}
