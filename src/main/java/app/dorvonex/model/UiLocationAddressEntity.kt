package app.dorvonex.model

/**
 * The address row: its label and the trading address of the machine's location. As a details row, its title is the value (the row's main text) and its subtitle
 * the label (as the details renderer and the long press, which tracks the value, read them).
 */
data class UiLocationAddressEntity(
    val label: String,
    val address: String
) : BannerTextSource() {
    override fun getTitle(): String = address

    override fun getSubtitle(): String? = label

    override fun getIconName(): String? = null
}
