package uk.co.lorrolio.telriro.queues.impl.domain

import com.google.mlkit.common.sdkinternal.CurrencyFormatter
import com.google.mlkit.common.sdkinternal.b_2
import uk.co.lorrolio.telriro.domain.entity.MarketId

/** A whole price in the market's currency ("£99" in the UK, "€99" elsewhere), as the RMS offer shows it. */
fun b_2.Companion.f(marketId: MarketId, amount: Int): String = CurrencyFormatter.formatForMarket(marketId, amount)

/** The same price, for callers holding the formatter instance. */
fun b_2.f(marketId: MarketId, amount: Int): String = b_2.f(marketId, amount)
