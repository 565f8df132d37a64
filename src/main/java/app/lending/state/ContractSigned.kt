/*
 * Application status for a signed contract, carrying only the url it passes up to
 * ApplicationStatus.
 */
package app.lending.state

data class ContractSigned(override val url: String) :
    ApplicationStatus(url = url)
