/*
 * Builds the item list for a customer picker sheet from two sources: customers held as JSON
 * strings in the PENDING_CUSTOMER_SET preference, and customers fetched from CustomersRepoImpl.
 * The fetch is told whether any pending customers exist. In its onSuccess step, pending entries
 * whose customerId matches a fetched id are removed from the stored set.
 */
package uk.co.lorrolio.telriro.account.impl.presentation.customerspicker.domain

import com.google.gson.Gson
import invite.model.Customer
import app.preferences.TelriroPreferences
import app.constants.ConstantsHolder
import app.sheet.BottomSheetItem
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.repository.Persister.Key.PENDING_CUSTOMER_SET

internal class AccountCustomersInteractor(
    private val service: CustomersRepoImpl,
    private val persister: TelriroPreferences,
    private val gson: Gson,
) {

    private companion object {
        private const val DIVIDER_ID = "divider_id"
    }

    suspend operator fun invoke(): ConstantsHolder<List<BottomSheetItem>> {
        val hasPendingCustomers = persister.getStringSet(PENDING_CUSTOMER_SET).isNotEmpty()
        // The map step calls getPendingCustomers again after that removal, so it reads the reduced
        // set and lists only customers still pending.
        return service.getCustomers(hasPendingCustomers).onSuccess { customerEntities ->
            // Pending customers that are now returned by the service are no longer pending
            getPendingCustomers()
                    .filter { customerEntities.any { entity -> entity.id == it.customerId } }
                    .forEach { persister.removeFromStringSet(PENDING_CUSTOMER_SET, gson.toJson(it)) }
        }.map { customerEntities ->
            getPendingCustomers().map {
                BottomSheetItem(title = it.registeredName, payload = it)
            }.let { customers ->
                val availableCustomers = customerEntities.map {
                    BottomSheetItem(title = it.legalInformation?.registeredName ?: it.id, payload = it)
                }
                // With one pending and two fetched customers the result is pending, divider,
                // fetched, fetched; with none pending, no divider is added.
                if (customers.isEmpty()) availableCustomers
                else customers +
                    listOf(BottomSheetItem(title = DIVIDER_ID, payload = DividerItem)) +
                    availableCustomers
            }
        }
    }

    private fun getPendingCustomers(): List<Customer> {
        return persister.getStringSet(PENDING_CUSTOMER_SET)
                .map { gson.fromJson(it, Customer::class.java) }
    }
}
