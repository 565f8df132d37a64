package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

/**
 * Same fields as the address row, but a separate type that renderers can branch on.
 */
internal data class UiLocationItem(
    override val name: String,
    override val value: String,
    override val description: String? = null
) : JalsaRenDetailUiModel()
