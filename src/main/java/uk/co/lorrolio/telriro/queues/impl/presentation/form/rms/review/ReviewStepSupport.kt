package uk.co.lorrolio.telriro.queues.impl.presentation.form.rms.review

import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.entity.MarketId

/** The selected customer's market code, as the review prices are formatted for it. */
internal fun CustomersRepoImpl.getMarketCode(): String = getSelectedCustomerMarketId()

/** The market of a market code; an unknown code is the default market. */
internal fun MarketId.Companion.fromValue(id: String): MarketId = MarketId.findMarketById(id)

/** Tracks a screen view of the review step. */
internal fun AnalyticsTracker.trackEvent(event: ScreenEvent2) = track(event)
