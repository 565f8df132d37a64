package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

/**
 * Wraps the spending repository implementation in its own type; the reference never changes after
 * construction.
 */
class SpendingRepositoryHost(val repository: SpendingRepositoryImpl)
{
    /** The DI root builds it with a kind (0 or 1) after the repository; the kind picks nothing here. */
    constructor(repository: SpendingRepositoryImpl, kind: Int) : this(repository)

    /** The repository under the name the card activation screen reads it by. */
    val spendingRepository get() = repository
}
