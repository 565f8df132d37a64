package spending.wiring

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * Holds the spending repository state under a separate type; the reference is fixed once
 * constructed.
 */
class SpendingRepositoryHolder(val repository: SpendingRepositoryState) {
    /** The cached spending state, as the card activation screen reads it. */
    operator fun invoke(): SpendingRepositoryState = repository

    /** The cached spending state, under the name the statements screen reads it by. */
    val state: SpendingRepositoryState get() = repository
}
