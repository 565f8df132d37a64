/*
 * Holds the texts, the current and default values, the input type and the test tag of one text
 * input. Both withValue helpers return a copy with only value replaced.
 */
package app.form.field

data class InputField(
    val topText: String?,
    val bottomText: String?,
    val hint: String?,
    val value: String?,
    val defaultValue: String?,
    val type: OtpUiState,
    val testTag: String,
) {
    companion object {
        fun InputField.withValue(newValue: String?): InputField =
            this.copy(value = newValue)

        /** [field] holding [newValue]. */
        @JvmName("withFieldValue")
        fun withValue(field: InputField, newValue: String?): InputField = field.copy(value = newValue)
    }
}
