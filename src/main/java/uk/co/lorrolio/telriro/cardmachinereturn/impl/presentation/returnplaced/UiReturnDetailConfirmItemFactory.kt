package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced

import presentation.ui.text.LocalizedText
import presentation.ui.text.ResArgsText

/**
 * The named form the return placing writes: [item] is the row's text, [bodyText] its optional
 * caption (the preferred drop-off location's text).
 */
fun UiReturnDetailConfirmItemEntity(
    label: LocalizedText,
    item: LocalizedText,
    bodyText: ResArgsText? = null,
): UiReturnDetailConfirmItemEntity = UiReturnDetailConfirmItemEntity(label = label, text = item, caption = bodyText)
