package spendingcases

/**
 * The spending card use cases under the names the view-model switching provider builds them by:
 * each is the spending repository (SpendingRepositoryImpl) with a kind, as the screens take it
 * (SpendingRepositoryBinder: the loading screen's repository, the settings screen's state and card
 * toggle use cases).
 */
typealias SpendingCardUseCase = spending.wiring.SpendingRepositoryBinder

typealias SpendingSettingsUseCase = spending.wiring.SpendingRepositoryBinder
