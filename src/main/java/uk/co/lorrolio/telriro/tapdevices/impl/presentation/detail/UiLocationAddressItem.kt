package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

/**
 * One detail row. Description is optional and null unless given.
 */
internal data class UiLocationAddressItem(
    override val name: String,
    override val value: String,
    override val description: String? = null
) : JalsaRenDetailUiModel()
