package app.dorvonex.model

/**
 * The address row: its label and the trading address of the machine's location.
 */
data class UiLocationAddressEntity(
    val label: String,
    val address: String
) : BannerTextSource() {
    override fun getTitle(): String = label

    override fun getSubtitle(): String? = address

    override fun getIconName(): String? = null
}
