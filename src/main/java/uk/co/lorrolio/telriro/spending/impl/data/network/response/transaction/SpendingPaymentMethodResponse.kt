/*
 * Lists the ways a card transaction can be entered, from manual entry through magnetic stripe,
 * chip and contactless reads.
 */
package uk.co.lorrolio.telriro.spending.impl.data.network.response.transaction

enum class SpendingPaymentMethodResponse {
    UNKNOWN,
    MANUAL,
    MAG_STRIPE,
    MAG_STRIPE_CONTACTLESS,
    BAR_CODE,
    OCR,
    MICR,
    CHIP,
    CHIP_CONTACTLESS,
    CARD_ON_FILE,
    CHIP_FALLBACK,
    OTHER;

    companion object
}
