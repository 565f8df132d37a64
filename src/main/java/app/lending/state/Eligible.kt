/*
 * Application status for an eligible applicant: the amount as text, plus flags for pre-approval
 * and for skipping account verification.
 */
package app.lending.state

data class Eligible(
    override val url: String,
    val amount: String,
    val canSkipAccountVerification: Boolean,
    val isPreApproved: Boolean
) : ApplicationStatus(url = url)
