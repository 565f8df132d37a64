package com.google.android.gms.internal.mlkit_vision_barcode

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * An R8-merged object of the app's amount texts. Only role a (an amount already formatted in its
 * currency, as text for the takings banner) is written; the other roles (d: the amount composable,
 * f) may be added by their callers' owners.
 */
object a5_2 {

    /** The formatted [amount] of [currencyType], to be turned into text with [AmountText.i]. */
    @JvmStatic
    fun a(amount: String, currencyType: CurrencyType?): AmountText = AmountText(amount, currencyType)

    /** A formatted amount and its currency. */
    class AmountText(val amount: String, val currencyType: CurrencyType?) {
        /** The amount as display text. */
        fun i(): AnnotatedString = AnnotatedString(amount)
    }

    /** Role d: an [amount] already formatted in its currency, as text drawn in [style]. */
    @JvmStatic
    fun d(currencyType: CurrencyType?, amount: String, style: SpanStyle): AnnotatedString =
        AnnotatedString(amount, spanStyle = style)

    /** Role f: an [amount] already formatted in its currency, as plain display text. */
    @JvmStatic
    fun f(amount: String): AnnotatedString = AnnotatedString(amount)
}
