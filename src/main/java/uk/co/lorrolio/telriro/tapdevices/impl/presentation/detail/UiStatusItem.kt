/*
 * Maps a status row onto the detail model: nullable description as title, name as subtitle, value
 * as status text, plus a drawable resource id in icon.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

import androidx.annotation.DrawableRes

internal data class UiStatusItem(
    val name: String,
    val value: String,
    val description: String? = null,
    @param:DrawableRes val icon: Int
) : JalsaRenDetailUiModel() {
    override fun getTitle(): String? = description
    override fun getSubtitle(): String = name
    override fun getStatusText(): String = value
}
