/*
 * Application status for a rejected application, carrying only its url.
 */
package app.lending.state

data class Rejected(override val url: String) : ApplicationStatus(url)
