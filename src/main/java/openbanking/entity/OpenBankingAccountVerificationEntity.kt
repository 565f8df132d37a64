/*
 * Collects one open banking verification: its accounts and manually uploaded documents, a status,
 * an authorisation URL, an institution id and a nullable selected account.
 */
package openbanking.entity

import uk.co.lorrolio.telriro.businessfunding.impl.domain.entity.OpenBankingAccountVerificationStatus

data class OpenBankingAccountVerificationEntity(
    val accounts: List<OpenBankingAccountEntity>,
    val documents: List<ManualUploadDocumentEntity>,
    val accountVerificationStatus: OpenBankingAccountVerificationStatus,
    val authorisationUrl: String,
    val institutionId: String,
    val selectedAccount: OpenBankingAccountEntity?
)
