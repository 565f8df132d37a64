package spendingsources

import card.CardFrozenUseCase
import settings.SettingsStore
import uk.co.lorrolio.telriro.spending.impl.data.repository.SendMoneyRepositoryImpl
import uk.co.lorrolio.telriro.spending.impl.data.repository.SpendingRepositoryState

/**
 * One name under which the view-model switching provider builds several spending holders: over
 * the cached spending state it is the settings screen's [CardFrozenUseCase]; over the send-money
 * repository, or over the statement repository with a kind, it is the [SettingsStore] handle
 * whose delegate the screen casts back.
 */
@Suppress("FunctionName")
fun SpendingSource(state: SpendingRepositoryState): CardFrozenUseCase = CardFrozenUseCase(state)

@Suppress("FunctionName")
fun SpendingSource(repository: SendMoneyRepositoryImpl): SettingsStore = SettingsStore(repository)

@Suppress("FunctionName")
fun SpendingSource(delegate: Any, kind: Int): SettingsStore = SettingsStore(delegate, kind)
