package spendingsources

import card.CardFrozenUseCase
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryImpl

/**
 * The settings screen's [CardFrozenUseCase] as the view-model switching provider builds it, over
 * the spending repository (binding 21): the cached spending state that repository keeps.
 */
@Suppress("FunctionName")
fun SpendingSource(repository: SpendingRepositoryImpl): CardFrozenUseCase =
    CardFrozenUseCase(repository.cacheRepository)
