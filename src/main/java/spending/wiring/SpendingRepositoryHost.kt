package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

/**
 * Wraps the spending repository implementation in its own type; the reference never changes after
 * construction.
 */
class SpendingRepositoryHost(val repository: SpendingRepositoryImpl)
