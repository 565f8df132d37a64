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
    /** The row as the return method list and the return detail screen build it: icon, label, the courier's name, the courier. */
    constructor(icon: Int, title: String, subTitle: String, id: String?) : this(title, subTitle, icon, id.orEmpty())

    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
