/*
 * Compact location label: a required title plus an optional nickname.
 */
package app.location

data class UiLocationShort(
    val title: String,
    val nickname: String?
)
