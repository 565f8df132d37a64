/*
 * Navigation events the insights view model sends to its fragment; OpenWeb carries the URL to
 * open.
 */
package uk.co.lorrolio.telriro.insights.impl.presentation

sealed interface InsightsNavigationEvent {
    data class OpenWeb(val url: String) : InsightsNavigationEvent
}
