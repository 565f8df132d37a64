package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * Holds the spending repository state under a separate type; the reference is fixed once
 * constructed.
 */
class SpendingRepositoryHolder(val repository: SpendingRepositoryState)
