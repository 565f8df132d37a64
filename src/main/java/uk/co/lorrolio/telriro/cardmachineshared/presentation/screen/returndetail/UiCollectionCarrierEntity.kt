package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

/**
 * The collection method's courier row: [title] is the row label, [subTitle] the courier's name,
 * [id] the courier (the return detail screen puts the courier's description there when the
 * courier changes).
 */
data class UiCollectionCarrierEntity(
    internal val icon: Int,
    internal val title: String,
    internal val subTitle: String,
    internal val id: String?,
) : ReturnDetailItem() {
    internal val label: String
        get() = title

    override fun getIconResId(): Int = icon

    override fun getTitle(): String = title

    override fun getDescription(): String = subTitle
}
