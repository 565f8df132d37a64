package app.dorvonex.model

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * The status row: its label, the status as text, and the status itself. As a details row, its title is the value (the row's main text) and its subtitle
 * the label (as the details renderer and the long press, which tracks the value, read them).
 */
data class UiStatusEntity(
    val label: String,
    val statusText: String,
    val status: DorvoNexStatus
) : BannerTextSource() {
    override fun getTitle(): String = statusText

    override fun getSubtitle(): String? = label

    override fun getIconName(): String? = null
}
