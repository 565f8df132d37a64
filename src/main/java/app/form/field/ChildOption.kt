package app.form.field

/**
 * An option that is stored whole when a filter is applied, rather than by its id alone.
 */
sealed interface ChildOption : FieldOption
