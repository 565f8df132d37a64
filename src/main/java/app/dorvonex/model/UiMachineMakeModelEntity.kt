package app.dorvonex.model

/**
 * The make and model row: its label and the machine's make and model. As a details row, its title is the value (the row's main text) and its subtitle
 * the label (as the details renderer and the long press, which tracks the value, read them).
 */
data class UiMachineMakeModelEntity(
    val label: String,
    val makeAndModel: String
) : BannerTextSource() {
    override fun getTitle(): String = makeAndModel

    override fun getSubtitle(): String? = label

    override fun getIconName(): String? = null
}
