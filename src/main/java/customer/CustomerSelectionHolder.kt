package customer

import kotlinx.coroutines.flow.Flow
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

/**
 * Tells a list whether the user has more than one customer (account), and when that may have
 * changed. Built from the customers repository (a CustomersRepoImpl) and the app environment.
 */
open class CustomerSelectionHolder(
    val customersRepository: Any?,
    val environment: Any?,
) {
    /** The selected customer's id, each time it changes. */
    val selectionChanges: Flow<String>
        get() = (customersRepository as CustomersRepoImpl).getCustomersFlow()

    /** True when the customers loaded so far are more than one. */
    fun hasMultipleCustomers(): Boolean =
        ((customersRepository as CustomersRepoImpl).customers?.size ?: 0) > 1
}
