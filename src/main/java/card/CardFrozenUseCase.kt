package card

import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * Gives the spending settings screen the cached spending state, whose selected-card flow
 * (errorState) tells whether the card is frozen.
 */
class CardFrozenUseCase(val accountState: SpendingRepositoryState)
