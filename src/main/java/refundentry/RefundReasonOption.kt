package refundentry

import presentation.ui.text.LocalizedText

/**
 * One refund reason of the picker: the reason type sent with the refund ([value]) and the text
 * shown for it.
 */
data class RefundReasonOption(
    val value: String,
    val textResource: LocalizedText,
)
