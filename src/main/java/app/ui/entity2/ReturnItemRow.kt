package app.ui.entity2

import presentation.ui.text.LocalizedText

/** One returned card machine's row: its name, its terminal and location, and its picture. */
class ReturnItemRow(caption1: LocalizedText, caption2: LocalizedText, thumbnail: Int) : UiItemEntity() {
    val title: LocalizedText = caption1
    val subtitle: LocalizedText = caption2
    val icon: Int = thumbnail
}

/**
 * A detail row as the return details build it: its [caption], [value] and optional [detailCaption]
 * (generic only so that it stands beside the constructor, whose parameters have the same types).
 */
fun <T : LocalizedText> UiDetailItemEntity(caption: LocalizedText, value: LocalizedText, detailCaption: T?): UiDetailItemEntity =
    UiDetailItemEntity(title = caption, subtitle = value, caption = detailCaption)
