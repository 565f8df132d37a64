package spending.wiring

/**
 * The spending settings screen's names for the spending repository holders: each reaches the
 * repository (or its cache) through `repository`, as the DI root builds them.
 */
typealias SpendingStateUseCase = SpendingRepositoryBinder

typealias FrozenCardToggleUseCase = SpendingRepositoryBinder

typealias CardSettingsUseCase = SpendingRepositoryWrapper
