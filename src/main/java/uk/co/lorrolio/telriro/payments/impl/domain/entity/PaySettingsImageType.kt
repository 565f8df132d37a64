/*
 * A closed set of two image kinds; ordinal order is FAVICON, then LOGO.
 */
package uk.co.lorrolio.telriro.payments.impl.domain.entity

enum class PaySettingsImageType {
    FAVICON, LOGO
}
