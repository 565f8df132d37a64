package uk.co.lorrolio.telriro.data.repository.marketplace

/** The marketplace products repository under the name ShowRmsFlowInteractor takes it by. */
typealias MarketplaceProductsRepo = MarketplaceProductsRepositoryImpl

