package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2

/** Tracks a click on the card activation screens. */
internal fun AnalyticsTracker.trackClick(event: AnalyticsEvent2) = track(event)

/** Tracks the view of a card activation screen. */
internal fun AnalyticsTracker.trackView(event: ScreenEvent2) = trackScreen(event)
