package forms

/**
 * The nickname edit form: the input's [label] and length cap, its error text, the [nickname]
 * typed so far, the location it belongs to and whether the nickname is valid.
 */
data class LocationsEditFormState(
    val label: String,
    val maxInputLength: Int,
    val errorText: String?,
    val nickname: String,
    val locationId: String,
    val isNicknameValid: Boolean,
)
