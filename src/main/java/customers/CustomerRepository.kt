package customers

import app.constants.ConstantsHolder
import app.dorvonex.data.CustomerEntity
import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

/**
 * The customers repository under the name the invite and team-member screens use: the selected
 * customer's role ([CustomersRepoImpl.getCustomerRole]) and, through [customerApi], the customer list.
 */
typealias CustomerRepository = CustomersRepoImpl

/** The customer-list side of the repository (the repository itself). */
val CustomersRepoImpl.customerApi: CustomersRepoImpl
    get() = this

/** The customers of the signed-in user; [forceRemote] skips the cached list. */
suspend fun CustomersRepoImpl.fetchCustomers(forceRemote: Boolean): ConstantsHolder<List<CustomerEntity>> =
    getCustomers(forceRemote)

/** The customer's unique id. */
val CustomerEntity.uniqueId: String
    get() = id
