/*
 * Application status for a funded loan, carrying only its url.
 */
package app.lending.state

data class LoanFunded(override val url: String) : ApplicationStatus(url)
