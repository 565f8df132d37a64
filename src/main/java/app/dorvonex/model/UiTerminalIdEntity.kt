package app.dorvonex.model

/**
 * The terminal id row: its label and the id. As a details row, its title is the value (the row's main text) and its subtitle
 * the label (as the details renderer and the long press, which tracks the value, read them).
 */
data class UiTerminalIdEntity(
    val label: String,
    val terminalId: String
) : BannerTextSource() {
    override fun getTitle(): String = terminalId

    override fun getSubtitle(): String? = label

    override fun getIconName(): String? = null
}
