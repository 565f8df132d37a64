/*
 * Maps a location row onto the detail model, with nullable description as title, name as subtitle
 * and value as status.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

internal data class UiLocationItem(
    val name: String,
    val value: String,
    val description: String? = null
) : JalsaRenDetailUiModel() {
    override fun getTitle(): String? = description
    override fun getSubtitle(): String = name
    override fun getStatusText(): String = value
}
