package app.dorvonex.model

/**
 * The serial number row: its label, the number, and the text that explains where to find it. As a details row, its title is the value (the row's main text) and its subtitle
 * the label (as the details renderer and the long press, which tracks the value, read them).
 */
data class UiSerialNumberEntity(
    val label: String,
    val serialNumber: String,
    val body: String
) : BannerTextSource() {
    override fun getTitle(): String = serialNumber

    override fun getSubtitle(): String? = label

    override fun getIconName(): String? = body
}
