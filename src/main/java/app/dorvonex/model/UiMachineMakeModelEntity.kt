package app.dorvonex.model

/**
 * The make and model row: its label and the machine's make and model.
 */
data class UiMachineMakeModelEntity(
    val label: String,
    val makeAndModel: String
) : BannerTextSource() {
    override fun getTitle(): String = label

    override fun getSubtitle(): String? = makeAndModel

    override fun getIconName(): String? = null
}
