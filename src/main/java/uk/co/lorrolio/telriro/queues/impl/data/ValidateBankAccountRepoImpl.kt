/*
 * Sends a customer's bank account details to the backend's validation query and turns the reply
 * into a ValidateBankAccountEntity wrapped in Results.
 */
package uk.co.lorrolio.telriro.queues.impl.data

import adoption.ValidateBankAccountQuery
import com.apollographql.apollo3.ApolloClient
import app.graphql.input.BankAccountValidationInput
import repository.BankAccountRepo
import app.constants.Results
import app.status.ValidateBankAccountEntity
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.data.common.extensions.safeExecute

class ValidateBankAccountRepoImpl(
  private val apolloClient: ApolloClient,
  private val bankAccountRepo: BankAccountRepo?
) {
  /**
   * On success this returns the query's validation as an entity; a failed call returns
   * the error result produced by safeExecute.
   */
  suspend fun validateBankAccount(
    customerId: String,
    accountName: String,
    accountNumber: String,
    sortCode: String,
    countryIsoAlpha2: String
  ): Results<ValidateBankAccountEntity> {
    // Despite its name, result holds the query before it is sent. Named arguments keep the four
    // string fields apart, since swapping sortCode and accountNumber would still compile.
    val result = ValidateBankAccountQuery(
      customerId = customerId,
      bankAccountInput = BankAccountValidationInput(
        sortCode = sortCode, accountNumber = accountNumber, accountName = accountName,
        countryIsoAlpha2 = countryIsoAlpha2
      )
    )
    // toEntity runs inside map, so it is only reached when safeExecute produced a success.
    return apolloClient.query(result).safeExecute().map { it.validateBankAccount.toEntity() }
  }
}
