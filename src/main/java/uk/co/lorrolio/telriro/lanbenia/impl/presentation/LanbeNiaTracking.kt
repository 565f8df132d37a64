package uk.co.lorrolio.telriro.lanbenia.impl.presentation

import com.altalix.analytics.AnalyticsEvent2
import com.altalix.analytics.AnalyticsTracker
import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.lanbenia.impl.data.LanbeNiaRepositoryImpl

/** A user action on the activation screen (retry, done). */
internal fun AnalyticsTracker.trackAction(event: AnalyticsEvent2) = trackAnalyticsEvent(event)

/** The activation's outcome, tracked as a screen (activated, failed). */
internal fun AnalyticsTracker.trackResult(event: ScreenEvent2) = trackScreen(event)

/** The activation request the fragment sends: the repository's EnableLanbeNiaMutation with [token]. */
internal suspend fun LanbeNiaRepositoryImpl.activateDorvoNex(token: String) = startLanbeNia(token)
