/*
 * UiItemEntity variant pairing nullable title and subtitle with an Int icon.
 */
package presentation.labels

data class UiDorvoNexItemEntity(
    override val title: String?,
    override val subtitle: String?,
    val icon: Int,
) : UiItemEntity()
