package transfer.reference

import com.apollographql.apollo3.api.E_2

public data class UpdateTransferReferenceData(
    val transferReferenceUpdate: TransferReferenceUpdate?,
) : E_2 {
    /**
     * Prints as "Data(...)" rather than with the class name.
     */
    override fun toString(): String = "Data(transferReferenceUpdate=$transferReferenceUpdate)"
}
