/*
 * Open banking verification statuses, each paired with a rawValue string; UNKNOWN offers a status
 * for values that match none of the others.
 */
package uk.co.lorrolio.telriro.businessfunding.impl.domain.entity

enum class OpenBankingAccountVerificationStatus(val rawValue: String) {
    CONSENTREQUESTED("ConsentRequested"),
    CONSENTFAILED("ConsentFailed"),
    CONSENTSUCCEEDED("ConsentSucceeded"),
    CONSENTCANCELLED("ConsentCancelled"),
    ACCOUNTSRETRIEVED("AccountsRetrieved"),
    TRANSACTIONSRETRIEVED("TransactionsRetrieved"),
    /**
     * rawValue is the singular DocumentUploaded, while the constant name says DOCUMENTSUPLOADED.
     */
    DOCUMENTSUPLOADED("DocumentUploaded"),
    UNKNOWN("Unknown")
}
