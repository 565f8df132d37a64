package accountselection

import uk.co.lorrolio.telriro.data.repository.selectaccount.CustomersRepoImpl

/**
 * The selected account's mapper of the given [kind] over [repository]. Kind 0 (the active team
 * member detail screen, DI id 3) reads the selected customer's role straight from the customers
 * repository, so that mapper is the repository itself.
 */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SelectedAccountMapper(repository: CustomersRepoImpl, kind: Int): CustomersRepoImpl = repository
