package uk.co.lorrolio.telriro.invite.impl.presentation.pending

import app.preferences.AppPreferences
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl
import uk.co.lorrolio.telriro.domain.interactor.account.CustomerLoader
import uk.co.lorrolio.telriro.domain.repository.Persister

/** The pending customer screen's one destination: on to the account, with the customer loaded. */
object AccountNavigation

/** The repository behind the account interactor, as the retry reads it. */
internal val CustomerLoader.accountRepository: CustomersRepoImpl
    get() = getCustomersRepository()

/** Fetches the accepted customer again; with [shouldForceRemote] the cache is skipped. */
internal suspend fun CustomersRepoImpl.setCustomerProperties(customerId: String, shouldForceRemote: Boolean) =
    getCustomer(customerId, shouldForceRemote)

/** Reloads the customers list so the accepted customer is in it. */
internal suspend fun CustomersRepoImpl.loadCustomers() = forceReloadCustomers()

/** Adds [value] to the stored set under [key]; a value already there is kept once. */
internal fun AppPreferences.save(key: Persister.Key, value: String) {
    val updated = getStringSet(key).toMutableSet()
    if (updated.add(value)) {
        preferences.edit().putStringSet(key.name, updated).apply()
    }
}

/** The pending customer view model, under the name the view-model switching provider (94) builds it by. */
typealias PendingInvitesViewModel = PendingCustomerViewModel
