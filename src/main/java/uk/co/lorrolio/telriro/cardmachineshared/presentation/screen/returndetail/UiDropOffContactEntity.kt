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
    /** The row as the return method list and the return detail screen build it: icon, label, the contact's name, the contact. */
    constructor(icon: Int, title: String, subTitle: String, contactId: String?) : this(title, subTitle, icon, contactId.orEmpty())

    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
