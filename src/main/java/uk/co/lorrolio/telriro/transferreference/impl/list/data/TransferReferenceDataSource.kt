package uk.co.lorrolio.telriro.transferreference.impl.list.data

/** The list's source of location transfer references (the DI root names it TransferReferencesRemoteDataSource). */
internal typealias TransferReferenceDataSource = LocationTransferReferenceRepositoryImpl

internal typealias TransferReferencesRemoteDataSource = LocationTransferReferenceRepositoryImpl
