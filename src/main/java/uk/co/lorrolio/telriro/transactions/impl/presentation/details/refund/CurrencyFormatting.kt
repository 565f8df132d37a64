package uk.co.lorrolio.telriro.transactions.impl.presentation.details.refund

import com.google.mlkit.common.sdkinternal.b_2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/** The currency formatter's [b_2.Companion.b], called on the instance the refund view model holds. */
internal fun b_2.b(amount: BigDecimal, currencyType: CurrencyType?): String = b_2.b(amount, currencyType)
