package com.altalix.analytics

/**
 * Clears the tracked user and starts a new anonymous id.
 */
object ResetEvent : AnalyticsEvent()
