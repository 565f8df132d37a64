/*
 * Holds the business funding statuses as constants whose rawValue is the exact string, and the
 * companion EnumType names the eighteen known values.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Possible statuses for business funding
 */
enum class BusinessFundingStatus(val rawValue: String) {
  /**
   * rawValue must keep the spelling InEligible, capital E included, as it is the exact string.
   */
  InEligible("InEligible"),
  Eligible("Eligible"),
  LeadSubmissionRequested("LeadSubmissionRequested"),
  LeadSubmissionPending("LeadSubmissionPending"),
  LeadSubmitted("LeadSubmitted"),
  ApplicationSubmissionRequested("ApplicationSubmissionRequested"),
  ApplicationSubmissionPending("ApplicationSubmissionPending"),
  Onboarding("Onboarding"),
  Rejected("Rejected"),
  OffersProvided("OffersProvided"),
  OfferAcceptanceRequested("OfferAcceptanceRequested"),
  OfferAccepted("OfferAccepted"),
  LoanFunded("LoanFunded"),
  /**
   * Declaration order does not follow one sequence: ContractSigned comes before
   * ContractSignatureRequested, so ordinal should not be read as progress.
   */
  ContractSigned("ContractSigned"),
  ContractSignatureRequested("ContractSignatureRequested"),
  FlexOffersReceived("FlexOffersReceived"),
  FlexOffersRequested("FlexOffersRequested"),
  ReferredByAccountManager("ReferredByAccountManager"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists all eighteen known statuses in declaration order, leaving out UNKNOWN__, and must be
     * kept in step with the constants.
     */
    val type: EnumType = EnumType(name = "BusinessFundingStatus", values = listOf("InEligible", "Eligible",
        "LeadSubmissionRequested", "LeadSubmissionPending", "LeadSubmitted", "ApplicationSubmissionRequested",
        "ApplicationSubmissionPending", "Onboarding", "Rejected", "OffersProvided", "OfferAcceptanceRequested",
        "OfferAccepted", "LoanFunded", "ContractSigned", "ContractSignatureRequested", "FlexOffersReceived",
        "FlexOffersRequested", "ReferredByAccountManager"))
  }
}
