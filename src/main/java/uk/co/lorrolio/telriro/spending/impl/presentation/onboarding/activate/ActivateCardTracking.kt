package uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker

/** Tracks a click on the card activation screens. */
internal fun AnalyticsTracker.trackClick(event: AnalyticsEvent2) = track(event)
