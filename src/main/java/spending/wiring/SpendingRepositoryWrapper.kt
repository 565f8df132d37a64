package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * Wraps the spending repository state in its own type; the reference never changes after
 * construction.
 */
class SpendingRepositoryWrapper(val repository: SpendingRepositoryState)
