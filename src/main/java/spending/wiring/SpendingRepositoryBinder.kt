package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

/**
 * Holds the spending repository implementation under a separate type; the reference is fixed once
 * constructed.
 */
class SpendingRepositoryBinder(val repository: SpendingRepositoryImpl)
