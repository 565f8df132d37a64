package uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnconfirmation

import app.location.TradingAddressItemEntity
import presentation.ui.text.LocalizedText
import uk.co.lorrolio.telriro.cardmachinereturn.impl.presentation.returnplaced.UiReturnDetailConfirmItemEntity

/**
 * The named form the confirmation screen writes: [titleResId] is the row's label, [value] its
 * text, [additionalInfoResId] its optional caption.
 */
internal fun UiReturnDetailConfirmItemEntity(
    titleResId: LocalizedText,
    value: LocalizedText,
    additionalInfoResId: LocalizedText?,
): UiReturnDetailConfirmItemEntity =
    UiReturnDetailConfirmItemEntity(label = titleResId, text = value, caption = additionalInfoResId)

/** The collection address as the confirmation shows it. */
internal fun TradingAddressItemEntity.deliveryAddress(): String = address
