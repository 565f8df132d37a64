package app.dorvonex.model

/**
 * The supervisor code row of a card machine's details: name is the row's label, code the code shown
 * (its title), updatedBy the line about its last change (its subtitle), both shown under the label.
 * canView shows the row at all, canEdit offers the update, and showBanner the advice on changing a
 * default code. The machine's ids, model, serial number and name go to the update screen.
 */
data class UiSupervisorCodeEntity(
    val name: String,
    val code: String,
    val updatedBy: String?,
    val locationId: String,
    val terminalId: String,
    val modelId: String?,
    val serialNumber: String?,
    val dorvoNexName: String,
    val canView: Boolean,
    val canEdit: Boolean,
    val showBanner: Boolean
) : BannerTextSource() {
    override fun getTitle(): String = code

    override fun getSubtitle(): String? = updatedBy

    override fun getIconName(): String? = null
}
