/*
 * Keeps an in-memory cache of the customer list, and keeps the selected customer id in preferences
 * and in a state flow. Reads go through getCustomers, which loads every customer from the remote
 * source under a mutex and stores a successful result; a call that isn't forced uses the cache
 * once it is filled. Lookups by id, reference or selection filter that list. Selecting a customer
 * writes preferences, rewrites the cached isSelected flags, runs a caller hook, and then notifies
 * the id flow and the shared selection flow. On logout, clear drops the cache, clears preferences
 * and resets the flow to empty.
 */
package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.dorvonex.data.CustomerEntity
import dispatchers.DispatcherProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logging.CrashLogger
import logout.LogoutHandler
import app.preferences.TelriroPreferences
import app.constants.ConstantsHolder
import app.constants.ErrorResult
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl
import uk.co.lorrolio.telriro.domain.repository.Persister

class CustomersRepoImpl(
    private val remoteDataSource: CustomersGatewayImpl,
    private val customerRoleGateway: CustomerRoleGatewayImpl,
    private val customerChangedEventRepo: SelectAccountStateHolder,
    private val persister: TelriroPreferences,
    private val dispatcherProvider: DispatcherProvider,
) : LogoutHandler {
    // Serialises loading of the customers
    private val mutex = Mutex()
    /**
     * Seeded from the saved id the first time it is read. An empty string means no customer is
     * selected.
     */
    private val selectionIdFlow: MutableStateFlow<String> by lazy { MutableStateFlow(getSelectedCustomerId()) }
    /**
     * Null until the first successful remote load. Written outside the mutex by logout and
     * selectCustomer, so writes must be visible to readers on other threads.
     */
    @Volatile
    var customers: List<CustomerEntity>? = null

    /**
     * Runs under the mutex. When not forced, a cache hit avoids any network call. A miss, or an
     * empty cache, fetches that single customer, and the fetched customer is not stored in the
     * cache.
     */
    suspend fun getCustomer(customerId: String, shouldForceRemote: Boolean):
            ConstantsHolder<CustomerEntity> =
        mutex.withLock {
            withContext(dispatcherProvider.io) {
                if (shouldForceRemote) {
                    remoteDataSource.getCustomer(customerId)
                } else {
                    customers?.firstOrNull { it.id == customerId }?.let {
                        fromNullable(it)
                    } ?: remoteDataSource.getCustomer(customerId)
                }
            }
        }

    /**
     * findCustomerFromId may fall back to a different customer, and selectLocally then persists
     * that customer, so a fallback becomes the new selection. An exception thrown while persisting
     * is returned as an ErrorResult instead of propagating.
     */
    suspend fun getSelectedCustomerEntity(): ConstantsHolder<CustomerEntity> = withContext(dispatcherProvider.io) {
        val result = findCustomerFromId(getSelectedCustomerId())
        try {
            when (result) {
                is SuccessResult -> selectLocally(result.data)
                is ErrorResult -> Unit
            }
            result
        } catch (e: Throwable) {
            ErrorResult(e, true)
        }
    }

    /**
     * A non-empty saved id is returned without loading anything. Only an empty one triggers a
     * load, which also persists the customer it resolves.
     */
    suspend fun getSelectedCustomer(): ConstantsHolder<String> {
        val savedId = getSelectedCustomerId()
        if (savedId.isNotEmpty()) {
            return SuccessResult(savedId)
        }
        return getSelectedCustomerEntity().map { it.id }
    }

    /**
     * Has no fallback, unlike findCustomerFromId. An unknown id or a failed load both return a
     * ClassNotFoundException error.
     */
    suspend fun getCustomerFromId(customerId: String): ConstantsHolder<CustomerEntity> =
        withContext(dispatcherProvider.io) {
            getCustomers(false).getOrNull()?.firstOrNull { it.id == customerId }
                ?.let {
                    fromNullable(it)
                } ?: ConstantsHolder.error(ClassNotFoundException("Customer not found"))
        }

    /**
     * The selected customer id as a flow; fetched once, on the first call, and reused after that.
     */
    fun getCustomersFlow(): MutableStateFlow<String> = selectionIdFlow

    /**
     * Empty until selectCustomer or selectLocally has stored a market id.
     */
    fun getSelectedCustomerMarketId(): String =
        persister.getString(Persister.Key.SELECTED_CUSTOMER_MARKET_ID, "")

    /**
     * The customer whose reference (merchant id) is the given one, from the cached list when
     * there is one; null when none matches or the list can't be loaded.
     */
    suspend fun getCustomerByMidDatabase(mid: String): CustomerEntity? =
        getCustomers(false).getOrNull()?.firstOrNull { it.customerReference == mid }

    /**
     * flatMapLatest cancels the lookup for a superseded id, so only the latest selection emits. A
     * failed load, or an empty list, emits nothing instead of an error.
     */
    fun observeSelectedCustomer(): Flow<CustomerEntity> {
        return getSelectedCustomerIdFlow().flatMapLatest { customerId ->
            if (customerId.isEmpty()) {
                emptyFlow<CustomerEntity>()
            } else {
                findCustomerFromId(customerId).getOrNull()?.let {
                    flowOf(it)
                } ?: emptyFlow<CustomerEntity>()
            }
        }
    }

    /**
     * The role is fetched only when the selected id resolves; an error result passes through
     * without a role call.
     */
    suspend fun getCustomerRole() = withContext(dispatcherProvider.io) {
        getSelectedCustomer().mapSuccessResult {
            customerRoleGateway.getCustomerRole(it)
        }
    }

    /**
     * Resets all three places that hold selection state. The flow becomes empty, so
     * observeSelectedCustomer stops emitting.
     */
    override suspend fun clear() {
        customers = null
        persister.clear()
        selectionIdFlow.value = ""
    }

    override fun getLogoutPriority(): LogoutPriority {
        return LogoutPriority.Mid
    }

    suspend fun selectCustomer(
        customerEntity: CustomerEntity,
        executeBeforeNotify: suspend () -> Unit,
    ) = withContext(dispatcherProvider.io) {
        // Persisted before the hook runs, so executeBeforeNotify already reads the new id from
        // getSelectedCustomerId.
        persister.putString(Persister.Key.SELECTED_CUSTOMER_ID, customerEntity.id)
        persister.putString(Persister.Key.SELECTED_CUSTOMER_MARKET_ID, customerEntity.marketId)
        // Leaves exactly one entry with isSelected true, or none if the id isn't in the list. The
        // cache stays null if nothing has been loaded yet.
        customers = customers?.map { customer -> customer.copy(isSelected = customer.id == customerEntity.id) }
        // A failing hook is logged, and the notifications below still go out.
        try {
            executeBeforeNotify()
        } catch (e: Exception) {
            CrashLogger.logError(e)
        }
        // The id flow is updated before selectionFlow emits, and both happen only after the hook.
        selectionIdFlow.value = customerEntity.id
        customerChangedEventRepo.selectionFlow.emit(Unit)
    }

    /**
     * Holding the mutex makes concurrent first calls queue. The later calls then find the cache
     * filled by the first instead of loading again.
     */
    suspend fun getCustomers(forceRemote: Boolean): ConstantsHolder<List<CustomerEntity>> =
        mutex.withLock {
            withContext(dispatcherProvider.io) {
                if (forceRemote) {
                    remoteCustomers()
                } else {
                    customers?.let { fromNullable(it) } ?: remoteCustomers()
                }
            }
        }

    /**
     * Runs outside the mutex. A failed load leaves the cache unchanged.
     */
    suspend fun forceReloadCustomers() {
        remoteDataSource.getAllCustomers().onSuccess {
            customers = it
        }
    }

    // region internal functions
    private suspend fun findCustomerFromId(customerId: String): ConstantsHolder<CustomerEntity> =
        getCustomers(false).mapSuccessResult {
            // Falls back to the selected customer, then to the last one, when none matches the id
            // (nothing saved yet after a first login).
            (it.find { customerEntity -> customerEntity.id == customerId }
                ?: it.find { customerEntity -> customerEntity.isSelected }
                ?: it.lastOrNull())?.let { customerEntity ->
                fromNullable(customerEntity)
            } ?: ConstantsHolder.error(ClassNotFoundException("Customer not found"))
        }

    fun getSelectedCustomerId(): String =
        persister.getString(Persister.Key.SELECTED_CUSTOMER_ID, "")

    /** The selected customer's id, under the name the team permission screens use. */
    fun getCustomerId(): String = getSelectedCustomerId()

    private fun getSelectedCustomerIdFlow(): StateFlow<String> = selectionIdFlow

    /**
     * Example: no id is saved and the list is [A, B] with neither selected. findCustomerFromId
     * picks B, the last entry, and this stores B's id and market id and pushes B's id to the flow.
     */
    private fun selectLocally(customer: CustomerEntity) {
        val selectedId = customer.id
        if (selectionIdFlow.value != selectedId) {
            selectionIdFlow.value = selectedId
        }
        persister.putString(Persister.Key.SELECTED_CUSTOMER_ID, selectedId)
        persister.putString(Persister.Key.SELECTED_CUSTOMER_MARKET_ID, customer.marketId)
    }

    /**
     * Only a successful load replaces the cache. A failed forced reload returns the error but
     * keeps the earlier list.
     */
    private suspend fun remoteCustomers() = remoteDataSource.getAllCustomers().also { result ->
        result.getOrNull()?.let { customers = it }
    }
}
