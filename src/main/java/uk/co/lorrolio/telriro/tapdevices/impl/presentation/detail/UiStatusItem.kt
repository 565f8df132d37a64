package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.annotation.DrawableRes

/**
 * icon must be a drawable resource id. Unlike description, it has no default.
 */
internal data class UiStatusItem(
    override val name: String,
    override val value: String,
    override val description: String? = null,
    @param:DrawableRes val icon: Int
) : JalsaRenDetailUiModel()
