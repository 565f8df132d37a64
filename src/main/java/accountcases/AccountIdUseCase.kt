package accountcases

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

/**
 * The selected account's use case of the given [kind] over [repository]. Kind 0 (the add-role
 * screen's settings) reads the selected customer's role straight from the customers repository,
 * so that use case is the repository itself.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun AccountIdUseCase(repository: CustomersRepoImpl, kind: Int): CustomersRepoImpl = repository
