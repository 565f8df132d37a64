/*
 * Application status during onboarding; unlike LeadSubmitted, it passes both the url and the
 * button flag up to ApplicationStatus.
 */
package app.lending.state

data class OnBoarding(
    override val url: String,
    override val showViewInYouLendButton: Boolean
) : ApplicationStatus(url, showViewInYouLendButton)
