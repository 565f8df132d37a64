package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import app.presets.OnceValue
import location.transfer.LocationTransferReferenceEntity as TransferReference

/**
 * Starts in loading with an empty list until the first result arrives.
 */
data class TransferReferenceListState(
    val isLoading: Boolean = true,
    val transferReferences: List<TransferReference> = emptyList(),
    val error: OnceValue<Throwable>? = null,
) {
    /** The references, under the name the list screen reads them by. */
    val locationReferences: List<TransferReference>
        get() = transferReferences
}
