/*
 * Factory lambda whose kind picks what it creates: 0 gives a BrazeContentCardsManager, and 1 gives
 * a CharPairState holding the default locale's number separators.
 */
package app.util

import com.braze.ui.contentcards.managers.BrazeContentCardsManager
import app.textfield.CharPairState
import java.text.DecimalFormat
import java.text.NumberFormat

class ProviderFactory(val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return BrazeContentCardsManager()
            1 -> {
                val numberFormat = NumberFormat.getInstance()
                // In a US English locale this yields ',' as the grouping separator and '.' as the
                // decimal separator.
                val symbols = (numberFormat as DecimalFormat).decimalFormatSymbols
                return CharPairState(symbols.groupingSeparator, symbols.decimalSeparator)
            }
            else -> return 3
        }
    }
}
