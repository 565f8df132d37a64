package uk.co.lorrolio.telriro.transferreference.impl.edit.data

/** The remote source of the transfer reference update, as the DI root names it (SwitchingProvider case 153). */
internal typealias TransferReferenceRemoteDataSource = TransferReferenceEditRepositoryImpl
