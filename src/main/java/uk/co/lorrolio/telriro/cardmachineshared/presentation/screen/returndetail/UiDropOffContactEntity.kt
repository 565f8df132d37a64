package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

/**
 * Drop-off contact row; contactId is the only field readable from outside.
 */
data class UiDropOffContactEntity(
    internal val label: String,
    private val text: String,
    internal val icon: Int,
    val contactId: String
) : ReturnDetailItem() {
    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
