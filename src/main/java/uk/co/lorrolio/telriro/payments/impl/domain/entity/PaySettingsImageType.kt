package uk.co.lorrolio.telriro.payments.impl.domain.entity

/**
 * Internal, so only code inside this module can use these image kinds.
 */
internal enum class PaySettingsImageType {
    FAVICON, LOGO
}
