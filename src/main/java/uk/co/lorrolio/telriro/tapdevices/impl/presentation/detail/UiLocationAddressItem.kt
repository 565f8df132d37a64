/*
 * Adapts a location-address row to the detail model: nullable description as title, name as
 * subtitle, value as status text.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

internal data class UiLocationAddressItem(
    val name: String,
    val value: String,
    val description: String? = null
) : JalsaRenDetailUiModel() {
    override fun getTitle(): String? = description
    override fun getSubtitle(): String = name
    override fun getStatusText(): String = value
}
