package uk.co.lorrolio.telriro.data.repository

import transfer2.TransferDetailEntity
import uk.co.lorrolio.telriro.data.type.TransferStatus
import uk.co.lorrolio.telriro.domain.entity.transfers.TransferStatus as DomainTransferStatus

/** The pending transfers list's rows (OfferItemsMapper): total header, day headers, transfer records. */
typealias PendingTransferListEntity = List<Any>

/** One transfer's details, as TransfersRepositoryImpl.fetchTransferDetails hands them out. */
typealias ExpandedTransferEntity = TransferDetailEntity

/** The backend's transfer status as the app's screens know it; a status the app does not know is NONE. */
internal fun TransferStatus.toDomainStatus(): DomainTransferStatus = when (this) {
    TransferStatus.Pending -> DomainTransferStatus.PENDING
    TransferStatus.Complete -> DomainTransferStatus.COMPLETE
    TransferStatus.Failed -> DomainTransferStatus.FAILED
    TransferStatus.Cancelled -> DomainTransferStatus.CANCELLED
    TransferStatus.Returned -> DomainTransferStatus.RETURNED
    TransferStatus.NoTransfer -> DomainTransferStatus.NO_TRANSFER
    TransferStatus.UnderReview -> DomainTransferStatus.UNDER_REVIEW
    TransferStatus.PartiallyReleased -> DomainTransferStatus.PARTIALLY_RELEASED
    TransferStatus.FullyReleased -> DomainTransferStatus.FULLY_RELEASED
    TransferStatus.UNKNOWN__ -> DomainTransferStatus.NONE
}
