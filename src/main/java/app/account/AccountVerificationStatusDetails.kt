/*
 * Groups a verification status with optional accounts, documents, authorisation URL, institution
 * and selected account id, as fragment data.
 */
package app.account

import com.apollographql.apollo3.api.Fragment
import uk.co.lorrolio.telriro.data.type.AccountVerificationStatus

data class AccountVerificationStatusDetails(
    val accounts: List<Account>?,
    val documents: List<Document>?,
    val accountVerificationStatus: AccountVerificationStatus,
    val authorisationUrl: String?,
    val institutionId: String?,
    val selectedAccountId: String?
) : Fragment.Data
