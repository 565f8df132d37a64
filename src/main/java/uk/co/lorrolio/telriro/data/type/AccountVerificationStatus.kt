/*
 * Holds each account verification status as a constant whose rawValue is the exact string, with
 * the companion EnumType naming the schema's known values.
 */
package uk.co.lorrolio.telriro.data.type

import com.apollographql.apollo3.api.EnumType

/**
 * Account Verification status enum
 */
enum class AccountVerificationStatus(val rawValue: String) {
  IntentCreated("IntentCreated"),
  ConsentRequested("ConsentRequested"),
  ConsentFailed("ConsentFailed"),
  ConsentSucceeded("ConsentSucceeded"),
  ConsentCancelled("ConsentCancelled"),
  AccountsRetrieved("AccountsRetrieved"),
  TransactionsRetrieved("TransactionsRetrieved"),
  DocumentUploaded("DocumentUploaded"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    /**
     * Lists the eight known values but not UNKNOWN__, so a constant added above must be added here
     * too.
     */
    val type: EnumType = EnumType(name = "AccountVerificationStatus", values = listOf("IntentCreated", "ConsentRequested",
        "ConsentFailed", "ConsentSucceeded", "ConsentCancelled", "AccountsRetrieved", "TransactionsRetrieved",
        "DocumentUploaded"))
  }
}
