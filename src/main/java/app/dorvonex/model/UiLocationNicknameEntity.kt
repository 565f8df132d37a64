package app.dorvonex.model

/**
 * The location row: its label and the nickname of the machine's location.
 */
data class UiLocationNicknameEntity(
    val label: String,
    val nickname: String
) : BannerTextSource() {
    override fun getTitle(): String = label

    override fun getSubtitle(): String? = nickname

    override fun getIconName(): String? = null
}
