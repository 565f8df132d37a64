package uk.co.lorrolio.telriro.cardmachineshared.presentation.screen.returndetail

/**
 * The collection method's address row: [title] is the row label, [address] the location's name
 * with its address on a second line.
 */
data class UiCollectionAddressEntity(
    internal val title: String,
    internal val icon: Int,
    internal val address: String,
) : ReturnDetailItem() {
    /** The form the address selection's save builds: [label] is the row label, [text] the address. */
    constructor(icon: Int, label: String, text: String) : this(label, icon, text)

    val label: String
        get() = title

    val text: String
        get() = address

    override fun getIconResId(): Int = icon

    override fun getTitle(): String = title

    override fun getDescription(): String = address
}
