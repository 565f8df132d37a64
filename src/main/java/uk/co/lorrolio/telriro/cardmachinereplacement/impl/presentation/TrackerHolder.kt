/*
 * Holds an AnalyticsTracker as a single read-only property and does nothing more.
 */
package uk.co.lorrolio.telriro.cardmachinereplacement.impl.presentation

import com.altalix.analytics.AnalyticsTracker

internal class TrackerHolder(val tracker: AnalyticsTracker)
