/*
 * Carries a return info banner's title and argument-based subtitle, plus an optional icon, message
 * and untyped button list.
 */
package app.ui.entity2

import presentation.ui.text.LocalizedText
import presentation.ui.text.ResArgsText

data class UiReturnInfoBannerItemEntity(
    val title: LocalizedText,
    val subtitle: ResArgsText,
    val icon: Int?,
    val message: LocalizedText?,
    val buttonItems: List<*>?,
)
