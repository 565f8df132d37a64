package textmappers

import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * Formats amounts as text with a currency formatter. The DI root builds it as TextMapper(b_2(false),
 * 28) for the transaction charges screen (SwitchingProvider case 147); [kind] is that role number.
 */
class TextMapper(private val currencyFormatter: b_2, val kind: Int) {

    /** [amount] in [currencyType]'s format; null when there is no amount. */
    fun format(amount: BigDecimal?, currencyType: CurrencyType?): String? =
        amount?.let { currencyFormatter.b(it, currencyType) }
}
