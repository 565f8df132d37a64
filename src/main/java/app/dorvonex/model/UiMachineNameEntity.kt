package app.dorvonex.model

/**
 * The card machine's name row on its details screen, and the value the name editor starts from:
 * initialValue is the row's label or the name first shown, value the name, hint the editor's hint.
 * selected says whether the name may be edited. As a details row, its title is the name (the row's
 * main text) and its subtitle the label.
 */
data class UiMachineNameEntity(
    val initialValue: String,
    val value: String?,
    val hint: String?,
    val locationId: String,
    val terminalId: String,
    val selected: Boolean
) : BannerTextSource() {
    override fun getTitle(): String? = value

    override fun getSubtitle(): String? = initialValue

    override fun getIconName(): String? = hint
}
