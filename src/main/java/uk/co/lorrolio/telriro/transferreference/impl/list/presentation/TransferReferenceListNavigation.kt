package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import location.transfer.LocationTransferReferenceEntity

/** Where the transfer reference list goes next: back, or to the picked location's reference. */
sealed class TransferReferenceListNavigation {
    object Back : TransferReferenceListNavigation()

    data class Reference(val reference: LocationTransferReferenceEntity) : TransferReferenceListNavigation()
}
