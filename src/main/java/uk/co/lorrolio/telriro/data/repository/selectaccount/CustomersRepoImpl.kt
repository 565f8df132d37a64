package uk.co.lorrolio.telriro.data.repository.selectaccount

import app.dorvonex.data.CustomerEntity
import kotlinx.coroutines.CoroutineScope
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
import app.preferences.TelriroPreferences
import app.constants.ConstantsHolder
import result.Failure
import result.Success
import uk.co.lorrolio.telriro.coreentity.extensions.fromNullable
import uk.co.lorrolio.telriro.coreentity.extensions.getOrNull
import uk.co.lorrolio.telriro.coreentity.extensions.mapSuccessResult
import uk.co.lorrolio.telriro.data.repository.role.CustomerRoleGatewayImpl
import uk.co.lorrolio.telriro.domain.repository.Persister

/**
 * Keeps the customer list cached in memory and the selected customer both stored in preferences
 * and exposed as a flow.
 */
class CustomersRepoImpl(
    private val remoteDataSource: CustomersGatewayImpl,
    private val customerRoleGateway: CustomerRoleGatewayImpl,
    private val customerChangedEventRepo: SelectAccountStateHolder,
    private val persister: TelriroPreferences,
    private val scope: CoroutineScope,
) {
    // Serialises loading of the customers
    private val mutex = Mutex()
    /**
     * Lazy, so the stored selection is read on first use; an empty string means nothing has been
     * selected.
     */
    private val selectionIdFlow: MutableStateFlow<String> by lazy { MutableStateFlow(getSelectedCustomerId()) }
    /**
     * Null until the first successful remote load.
     */
    private var cachedCustomers: List<CustomerEntity>? = null

    suspend fun getCustomer(customerId: String, shouldForceRemote: Boolean):
            ConstantsHolder<CustomerEntity> =
        mutex.withLock {
            withContext(scope.coroutineContext) {
                if (shouldForceRemote) {
                    remoteDataSource.getCustomer(customerId)
                } else {
                    // A cache miss falls back to a remote fetch; that result is not added to the
                    // cache.
                    cachedCustomers?.firstOrNull { it.id == customerId }?.let {
                        fromNullable(it)
                    } ?: remoteDataSource.getCustomer(customerId)
                }
            }
        }

    suspend fun getSelectedCustomerEntity(): ConstantsHolder<CustomerEntity> = withContext(scope.coroutineContext) {
        val result = findCustomerFromId(getSelectedCustomerId())
        // Catches failures from the local writes in selectLocally and returns them as a Failure
        // instead of throwing.
        try {
            when (result) {
                is Success -> selectLocally(result.data)
                is Failure -> Unit
            }
            result
        } catch (e: Throwable) {
            Failure(e, true)
        }
    }

    suspend fun getSelectedCustomer(): ConstantsHolder<String> =
        getSelectedCustomerEntity().mapSuccessResult { fromNullable(it.id) }

    suspend fun getCustomerFromId(customerId: String): ConstantsHolder<CustomerEntity> =
        withContext(scope.coroutineContext) {
            getCustomers(false).getOrNull()?.firstOrNull { it.id == customerId }
                ?.let {
                    fromNullable(it)
                } ?: ConstantsHolder.error(ClassNotFoundException("Customer not found"))
        }

    fun observeSelectedCustomer(): Flow<CustomerEntity> {
        // flatMapLatest drops the lookup for an older id once a newer selection arrives.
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

    suspend fun getCustomerRole() = withContext(scope.coroutineContext) {
        getSelectedCustomer().mapSuccessResult {
            customerRoleGateway.getCustomerRole(it)
        }
    }

    suspend fun selectCustomer(
        customerEntity: CustomerEntity,
        executeBeforeNotify: suspend () -> Unit,
    ) = withContext(scope.coroutineContext) {
        // Order matters: the id is stored before the callback runs, and observers are told only
        // after it returns. A failing callback is logged and does not stop the notification.
        persister.putString(Persister.Key.SELECTED_CUSTOMER_ID, customerEntity.id)
        persister.putString(Persister.Key.SELECTED_CUSTOMER_MARKET_ID, customerEntity.marketId)
        try {
            executeBeforeNotify()
        } catch (e: Exception) {
            CrashLogger.logError(e)
        }
        selectionIdFlow.value = customerEntity.id
        customerChangedEventRepo.getSelectionFlow().emit(Unit)
    }

    suspend fun getCustomers(forceRemote: Boolean): ConstantsHolder<List<CustomerEntity>> =
        mutex.withLock {
            withContext(scope.coroutineContext) {
                if (forceRemote) {
                    remoteCustomers()
                } else {
                    cachedCustomers?.let { fromNullable(it) } ?: remoteCustomers()
                }
            }
        }

    /**
     * The result is discarded; this only refreshes the cache.
     */
    suspend fun forceReloadCustomers() {
        getCustomers(true)
    }

    // region internal functions
    private suspend fun findCustomerFromId(customerId: String): ConstantsHolder<CustomerEntity> =
        getCustomers(false).mapSuccessResult {
            it.find { customerEntity -> customerEntity.id == customerId }?.let { customerEntity ->
                fromNullable(customerEntity)
            } ?: ConstantsHolder.error(ClassNotFoundException("Customer not found"))
        }

    private fun getSelectedCustomerId(): String =
        persister.getString(Persister.Key.SELECTED_CUSTOMER_ID).orEmpty()

    private fun getSelectedCustomerIdFlow(): StateFlow<String> = selectionIdFlow

    private fun selectLocally(customer: CustomerEntity) {
        val selectedId = customer.id
        if (selectionIdFlow.value != selectedId) {
            selectionIdFlow.value = selectedId
        }
        persister.putString(Persister.Key.SELECTED_CUSTOMER_ID, selectedId)
        persister.putString(Persister.Key.SELECTED_CUSTOMER_MARKET_ID, customer.marketId)
    }

    /**
     * Only a successful load replaces the cache, so a failed refresh keeps the previous list.
     */
    private suspend fun remoteCustomers() = remoteDataSource.getCustomers().also { result ->
        result.getOrNull()?.let { cachedCustomers = it }
    }
}
