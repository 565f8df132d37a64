package app.graphql

/**
 * Phone number.
 *
 * @param id: Phone Number id
 * @param type: Phone Number Type
 * @param description: Phone Number Description
 * @param value: Phone Number Value
 */
data class PhoneNumber3(
    val id: String,
    val type: String,
    val description: String,
    val value: String,
) {
  /**
   * Reports the name "PhoneNumber" without the numeric suffix.
   */
  override fun toString(): String =
      "PhoneNumber(id=$id, type=$type, description=$description, value=$value)"
}
