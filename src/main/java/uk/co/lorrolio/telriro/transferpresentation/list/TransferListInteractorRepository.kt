package uk.co.lorrolio.telriro.transferpresentation.list

import interactor.GetTransferListInteractor
import uk.co.lorrolio.telriro.data.repository.TransfersRepositoryImpl

/** The transfers repository the list's use case holds. */
internal val GetTransferListInteractor.transfersRepository: TransfersRepositoryImpl
    get() = repository as TransfersRepositoryImpl
