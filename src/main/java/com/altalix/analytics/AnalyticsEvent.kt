package com.altalix.analytics

/**
 * A message queued for the tracker's single consumer: a track, a screen, an identify or a reset.
 */
abstract class AnalyticsEvent
