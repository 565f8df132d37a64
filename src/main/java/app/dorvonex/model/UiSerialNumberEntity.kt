package app.dorvonex.model

/**
 * The serial number row: its label, the number, and the text that explains where to find it.
 */
data class UiSerialNumberEntity(
    val label: String,
    val serialNumber: String,
    val body: String
) : BannerTextSource() {
    override fun getTitle(): String = label

    override fun getSubtitle(): String? = serialNumber

    override fun getIconName(): String? = body
}
