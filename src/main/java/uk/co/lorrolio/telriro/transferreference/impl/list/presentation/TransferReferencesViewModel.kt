package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

/** The DI root's name for the transfer reference list view model. */
typealias TransferReferencesViewModel = TransferReferenceListViewModel
