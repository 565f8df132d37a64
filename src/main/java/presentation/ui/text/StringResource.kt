package presentation.ui.text

/**
 * Text held as a string resource, read when it is shown.
 */
data class StringResource(val id: Int) : LocalizedText() {
    @JvmField
    val resId: Int = id
}
