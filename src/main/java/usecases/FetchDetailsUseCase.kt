package usecases

/** A store the replacement flow reads its chosen location or card machine from. */
typealias FetchDetailsUseCase = sources.SourceUseCase
