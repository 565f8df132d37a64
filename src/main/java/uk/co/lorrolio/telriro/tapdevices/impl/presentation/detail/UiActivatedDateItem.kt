/*
 * Holds the activation date row: the description, which can be null, is its headline, the name its
 * supporting text, the value its title.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.detail

data class UiActivatedDateItem(
    val name: String,
    val value: String,
    val description: String? = null,
) : JalsaRenDetailUiModel() {
    override fun getTitle(): String? {
        return description
    }
    override fun getSubtitle(): String {
        return name
    }
    override fun getStatusText(): String {
        return value
    }
}
