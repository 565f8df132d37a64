package app.dorvonex.model

/**
 * The activation code row: name is the label, code (its title) the code or the text shown in its place
 * (null shows none). canView shows the row; showBanner says the machine has not been dispatched yet.
 */
data class UiActivationCodeEntity(
    val name: String,
    val code: String?,
    val canView: Boolean,
    val showBanner: Boolean
) : BannerTextSource() {
    override fun getTitle(): String? = code

    override fun getSubtitle(): String? = null

    override fun getIconName(): String? = null
}
