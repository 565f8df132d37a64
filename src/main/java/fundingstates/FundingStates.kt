package fundingstates

import app.lending.state.ApplicationStatus
import app.lending.state.ContractSigned
import app.lending.state.LoanFunded
import app.lending.state.Rejected

/*
 * The application statuses under the names the business funding status screens
 * (businessfunding state/BusinessFundingFundedStateScreenKt.kt) match them by.
 */

/** The application's status, as the view model holds it. */
typealias FundingState = ApplicationStatus

/** The application was rejected. */
typealias RejectedFundingState = Rejected

/** The loan was paid out. */
typealias FundedFundingState = LoanFunded

/** The contract was signed. */
typealias SignedFundingState = ContractSigned
