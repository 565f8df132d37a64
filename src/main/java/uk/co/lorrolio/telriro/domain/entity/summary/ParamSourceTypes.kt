/*
 * Nine source type constants held as a plain enum without fields or methods.
 */
package uk.co.lorrolio.telriro.domain.entity.summary

enum class ParamSourceTypes {

    E_COMMERCE,
    CARD_MACHINE,
    CARD_MACHINE_ALL,
    PAYMENT_LINK,
    VIRTUAL_TERMINAL,
    TAP_TO_PAY,
    DOJO_POCKET,
    PAY_BY_QR,
    DOJO_BOOKINGS;
}
