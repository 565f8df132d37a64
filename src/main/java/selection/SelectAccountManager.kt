package selection

/** The selected-account use case of the transfers list: it holds the SelectAccountStateHolder. */
typealias SelectAccountManager = sources.SourceUseCase
