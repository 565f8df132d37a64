/*
 * A detail row whose title is the description, whose subtitle is the name and whose status text is
 * the value.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

internal data class UiTerminalIdItem(
    val name: String,
    val value: String,
    val description: String
) : JalsaRenDetailUiModel() {

    override fun getTitle() = description
    override fun getSubtitle() = name
    override fun getStatusText(): String = value
}
