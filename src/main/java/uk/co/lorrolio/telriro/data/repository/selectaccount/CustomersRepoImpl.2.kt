package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.dorvonex.data.CustomerEntity
import dispatchers.DispatcherProvider
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import logout.LogoutHandler
import app.preferences.TelriroPreferences
import app.constants.ErrorResult
import app.constants.Results
import app.constants.SuccessResult
import uk.co.lorrolio.telriro.authentication.logout.api.LogoutPriority
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.map
import uk.co.lorrolio.telriro.coreentity.extensions.onSuccess
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl
import uk.co.lorrolio.telriro.domain.repository.Persister

class CustomersRepoImpl(
    private val remoteDataSource: CustomersGatewayImpl,
    private val customerRoleGateway: CustomerRoleGatewayImpl,
    private val customerChangedEventRepo: CustomerChangedEventRepo,
    private val preferences: TelriroPreferences,
    private val dispatcherProvider: DispatcherProvider
) : LogoutHandler {
    /**
     * Written outside the mutex by logout, forceReloadCustomers and selectCustomer, so writes must
     * be visible to readers on other threads.
     */
    @Volatile
    private var cachedCustomers: List<CustomerEntity>? = null
    private val mutex = Mutex()
    /**
     * The flow is fetched once, on the first getCustomersFlow call, and reused after that.
     */
    private val customersFlow = lazy {
        customerChangedEventRepo.getFlow()
    }

    private suspend fun findCustomerFromId(id: String): Results<CustomerEntity> {
        val customersResult = getCustomers(false)
        val customers = customersResult.getOrNull()
        // Falls back to the last customer when none matches the id
        val customer = customers?.find { it.id == id } ?: customers?.last()
        return if (customer != null) {
            Results.success(customer)
        } else {
            // Reached only when the fetch failed, so the result is an ErrorResult.
            Results.error((customersResult as ErrorResult).error)
        }
    }

    private suspend fun remoteCustomers() = remoteDataSource.getAllCustomers().onSuccess {
        cachedCustomers = it
    }

    override suspend fun logout() {
        cachedCustomers = null
        preferences.clear()
    }

    override fun getPriority(): LogoutPriority {
        return LogoutPriority.Mid
    }

    suspend fun forceReloadCustomers() {
        // Replaces the cache without publishing a change event; a failed fetch leaves the cache as
        // it was.
        remoteDataSource.getAllCustomers().map {
            cachedCustomers = it
        }
    }

    suspend fun getCustomer(id: String, forceReload: Boolean) = mutex.withLock {
        withContext(dispatcherProvider.io) {
            // Read once so the null check and the returned list are the same snapshot.
            val cached = cachedCustomers
            val customersResult = if (forceReload || cached == null) remoteCustomers() else Results.success(cached)
            val customer =
                customersResult.getOrNull()?.let { customers -> customers.find { customer -> customer.id == id } ?: customers.last() }
            return@withContext customer?.let { Results.success(it) } ?: Results.error((customersResult as ErrorResult).error)
        }
    }

    suspend fun getCustomerFromId(id: String) = withContext(dispatcherProvider.io) {
        findCustomerFromId(id)
    }

    fun getSelectedCustomerId() = preferences.getString(Persister.Key.SELECTED_CUSTOMER_ID, "")

    fun getSelectedCustomerMarketId() = preferences.getString(Persister.Key.SELECTED_CUSTOMER_MARKET_ID, "")

    suspend fun getCustomerRole() = withContext(dispatcherProvider.io) { customerRoleGateway.getCustomerRole() }

    suspend fun getCustomers(forceReload: Boolean) = mutex.withLock {
        withContext(dispatcherProvider.io) {
            when {
                forceReload -> {
                    // A failed role lookup gives null, and the list is still published.
                    val role = getCustomerRole().getOrNull()
                    remoteDataSource.getAllCustomers().onSuccess { customers ->
                        customerChangedEventRepo.convertFromCustomerAndRole(Results.success(customers), role)
                        cachedCustomers = customers
                    }
                }
                cachedCustomers != null -> Results.success(cachedCustomers!!)
                else -> remoteCustomers()
            }
        }
    }

    suspend fun getSelectedCustomer(): Results<String> {
        val savedId = getSelectedCustomerId()
        // An empty string means nothing was saved, so the selection comes from the customer list.
        if (savedId.isNotEmpty()) {
            return SuccessResult(savedId)
        }
        return getSelectedCustomerEntity().map { it.id }
    }

    suspend fun getSelectedCustomerEntity() = withContext(dispatcherProvider.io) {
        getCustomers(false).getOrNull()?.firstOrNull { it.isSelected }?.let { customer ->
            Results.success(customer)
        } ?: Results.error((getCustomers(false) as ErrorResult).error)
    }

    fun getCustomersFlow() = customersFlow.value

    suspend fun selectCustomer(customerEntity: CustomerEntity, executeError: Function1<Any?, Any?>) {
        withContext(dispatcherProvider.io) {
            val role = getCustomerRole().getOrNull()
            val customer = getCustomers(false).getOrNull()?.let { allCustomers ->
                allCustomers.map { customer -> customer.copy(isSelected = customer.id == customerEntity.id) }
            }
            if (customer != null) {
                // Caching the new selection lets getSelectedCustomerEntity find it without a
                // fetch.
                cachedCustomers = customer
                customerChangedEventRepo.convertFromCustomerAndRoleSelected(customer, customerEntity.id, role, executeError)
            } else {
                customerChangedEventRepo.convertFromCustomerAndRole(getCustomers(false), role)
            }
        }
    }
}
