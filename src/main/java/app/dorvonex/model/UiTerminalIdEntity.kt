package app.dorvonex.model

/**
 * The terminal id row: its label and the id.
 */
data class UiTerminalIdEntity(
    val label: String,
    val terminalId: String
) : BannerTextSource() {
    override fun getTitle(): String = label

    override fun getSubtitle(): String? = terminalId

    override fun getIconName(): String? = null
}
