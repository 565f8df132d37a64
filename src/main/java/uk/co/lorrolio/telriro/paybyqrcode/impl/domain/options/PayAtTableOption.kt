/*
 * Three choices visible only inside this module; NotSure gives a third answer beside Yes and No.
 */
package uk.co.lorrolio.telriro.paybyqrcode.impl.domain.options

internal enum class PayAtTableOption {
    Yes, No, NotSure
}
