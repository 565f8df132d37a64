package app.dorvonex.model

import uk.co.lorrolio.telriro.domain.entity.selectaccount.DorvoNexStatus

/**
 * The status row: its label, the status as text, and the status itself.
 */
data class UiStatusEntity(
    val label: String,
    val statusText: String,
    val status: DorvoNexStatus
) : BannerTextSource() {
    override fun getTitle(): String = label

    override fun getSubtitle(): String? = statusText

    override fun getIconName(): String? = null
}
