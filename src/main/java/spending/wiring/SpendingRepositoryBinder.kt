package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

/**
 * Holds the spending repository implementation under a separate type; the reference is fixed once
 * constructed.
 */
class SpendingRepositoryBinder(val repository: SpendingRepositoryImpl)
{
    /** The DI root builds it with a kind (0 or 1) after the repository; the kind picks nothing here. */
    constructor(repository: SpendingRepositoryImpl, kind: Int) : this(repository)

    /** The repository under the name the OTP check reads the one-time token from. */
    val initiateTransfer get() = repository
}
