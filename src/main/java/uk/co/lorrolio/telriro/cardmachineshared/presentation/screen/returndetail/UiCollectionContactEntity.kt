package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

/**
 * Collection contact row; only contactId is public, the rest feed the getters.
 */
data class UiCollectionContactEntity(
    internal val label: String,
    private val text: String,
    internal val icon: Int,
    val contactId: String
) : ReturnDetailItem() {
    override fun getIconResId(): Int = icon

    override fun getTitle(): String = label

    override fun getDescription(): String = text
}
