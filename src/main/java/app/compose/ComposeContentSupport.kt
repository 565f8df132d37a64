package app.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Typography
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.homepage.TotalTakingsEntity
import app.status.LandingStatus
import homepage.state.TotalTakingsState
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.QueuesFlow
import uk.co.lorrolio.telriro.queues.impl.presentation.landing.RmsFlow

// Names ComposeContentLambda reads, mapped onto the members that exist.

// The type scale's styles under the names the bodies read.
internal val Typography.j: TextStyle
    get() = bodyLarge

internal val Typography.subtitle: TextStyle
    get() = titleMedium

internal val Typography.caption: TextStyle
    get() = bodySmall

internal val Typography.body: TextStyle
    get() = bodyMedium

internal val Typography.headline: TextStyle
    get() = headlineSmall

/** The amount's weight (W700). */
internal val FontWeight.Companion.g: FontWeight
    get() = Bold

/** A lazy row's modifier that fills the list's size (the empty-state box). */
internal fun LazyItemScope.d(): Modifier = Modifier.fillParentMaxSize()

/** A lazy row's modifier that fills the list's width. */
internal fun LazyItemScope.a(modifier: Modifier): Modifier = modifier.fillParentMaxWidth()

/** Today's takings of the home list's state. */
internal val TotalTakingsState.takings: TotalTakingsEntity?
    get() = totalTakingsEntity

internal val TotalTakingsEntity.transactionCount: Int
    get() = count

internal val TotalTakingsEntity.currency
    get() = currencyType

internal val TotalTakingsEntity.amount: String
    get() = netSalesWithCurrency

/** The applications of a queues flow (the RMS landing's statuses); the loading flow has none. */
internal val QueuesFlow.items: List<LandingStatus>
    get() = (this as? RmsFlow)?.statuses.orEmpty()
