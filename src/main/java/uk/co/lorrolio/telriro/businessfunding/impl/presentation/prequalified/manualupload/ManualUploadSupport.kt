package uk.co.lorrolio.telriro.businessfunding.impl.presentation.prequalified.manualupload

import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.businessfunding.impl.presentation.FundingRoute

/** The manual upload screen's navigation events: routes of the funding flow. */
typealias BusinessFundingManualEvent = FundingRoute

/** Tracks the view of a screen of the manual upload. */
internal fun AnalyticsTracker.trackScreenView(screen: ScreenEvent2) = trackScreen(screen)
