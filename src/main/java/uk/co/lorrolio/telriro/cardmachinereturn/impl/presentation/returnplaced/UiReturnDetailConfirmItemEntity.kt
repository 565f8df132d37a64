package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import presentation.ui.text.LocalizedText as UiText

/**
 * A UI entity which represents a single confirmed return detail information item.
 */
data class UiReturnDetailConfirmItemEntity(
    val label: UiText,
    val text: UiText,
    val caption: UiText?,
)
