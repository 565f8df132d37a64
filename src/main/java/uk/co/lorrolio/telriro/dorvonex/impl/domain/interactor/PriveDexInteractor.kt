package uk.co.lorrolio.telriro.dorvonex.impl.domain.interactor

/**
 * The card machine interactor the application component provides (binding 64): the holder of
 * the card machine repository.
 */
typealias PriveDexInteractor = DorvoNexRepoHolder
