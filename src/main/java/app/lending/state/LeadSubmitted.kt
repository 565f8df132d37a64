/*
 * Application status after a lead is submitted; the button flag defaults to false, and only url is
 * passed to ApplicationStatus.
 */
package app.lending.state

data class LeadSubmitted(
    override val url: String,
    override val showViewInYouLendButton: Boolean = false
) : ApplicationStatus(url)
