/*
 * Declares suspending customer selection by ID, with a callback that defaults to a no-op.
 */
package uk.co.lorrolio.telriro.domain.repository.selectaccount

interface CustomersRepo {
    suspend fun selectCustomer(customerId: String, onCustomerSelected: suspend () -> Unit = {})
}
