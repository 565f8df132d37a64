package uk.co.lorrolio.telriro.spending.impl.presentation.statements

import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2

/** Tracks the view of a statements screen. */
internal fun AnalyticsTracker.trackScreenView(screen: ScreenEvent2) = trackScreen(screen)
