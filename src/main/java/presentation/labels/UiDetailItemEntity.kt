/*
 * Detail row overriding the UiItemEntity title and subtitle, both nullable.
 */
package presentation.labels

data class UiDetailItemEntity(
    override val title: String?,
    override val subtitle: String?,
) : UiItemEntity()
