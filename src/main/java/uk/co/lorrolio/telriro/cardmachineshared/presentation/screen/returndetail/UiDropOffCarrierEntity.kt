package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

/**
 * Drop-off carrier row; carrierId is the only field readable from outside.
 */
data class UiDropOffCarrierEntity(
    internal val label: String,
    private val text: String,
    internal val icon: Int,
    val carrierId: String
) : ReturnDetailItem() {
    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
