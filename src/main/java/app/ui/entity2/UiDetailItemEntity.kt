/*
 * Holds a detail row's localized title and subtitle and an optional caption.
 */
package app.ui.entity2

import presentation.ui.text.LocalizedText

data class UiDetailItemEntity(
    val title: LocalizedText,
    val subtitle: LocalizedText,
    val caption: LocalizedText?
) : UiItemEntity()
