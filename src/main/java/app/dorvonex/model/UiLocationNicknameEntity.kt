package app.dorvonex.model

/**
 * The location row: its label and the nickname of the machine's location. As a details row, its title is the value (the row's main text) and its subtitle
 * the label (as the details renderer and the long press, which tracks the value, read them).
 */
data class UiLocationNicknameEntity(
    val label: String,
    val nickname: String
) : BannerTextSource() {
    override fun getTitle(): String = nickname

    override fun getSubtitle(): String? = label

    override fun getIconName(): String? = null
}
