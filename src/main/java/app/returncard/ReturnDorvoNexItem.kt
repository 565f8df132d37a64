package app.returncard

/**
 * A card machine that can be returned, as shown in the UI.
 *
 * @param icon icon id
 * @param title title
 * @param subtitle subtitle
 */
class ReturnDorvoNexItem(
    val icon: Int,
    val modelId: String?,
    val title: String,
    val subtitle: String,
) {
    /**
     * Equality is by value over all four fields, so two separately built items with the same
     * content compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReturnDorvoNexItem) return false
        if (modelId != other.modelId) return false
        if (title != other.title) return false
        if (subtitle != other.subtitle) return false
        return icon == other.icon
    }

    override fun hashCode(): Int {
        // A null modelId contributes 0. The hash covers exactly the fields that equals compares,
        // which keeps the two consistent.
        var result = modelId?.hashCode() ?: 0
        result = 31 * result + title.hashCode()
        result = 31 * result + subtitle.hashCode()
        return 31 * result + icon.hashCode()
    }

    override fun toString(): String =
        "UiReturnDorvoNexItemEntity(modelId=$modelId, title=$title, subtitle=$subtitle, icon=$icon)"
}
