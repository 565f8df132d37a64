package app.productdetail.model

import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType

/**
 * How a card machine is paid for: an [UpfrontFee], a monthly [ServiceFee], or
 * [ViewMoreProductAction] when a product offers both and no single price can be shown.
 */
sealed class CardScheme {
    /** The price as shown, e.g. "£29.00"; null for [ViewMoreProductAction]. */
    open val amountFormatted: String? get() = null

    open val amount: BigDecimal? get() = null

    open val currencyType: CurrencyType? get() = null

    /** The price of one machine, used for the order totals. */
    val price: BigDecimal? get() = amount

    /** The text shown for this option on the order summary. */
    val displayName: String? get() = amountFormatted
}

/** A product with both upfront and monthly options: the user has to view its details. */
object ViewMoreProductAction : CardScheme()
