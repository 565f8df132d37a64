package transfer2

import com.google.android.gms.internal.mlkit_vision_barcode.Z5

/** A transfer row that also names the location paid out for (its name and address line). */
data class TransferRecordWithLocation(
    override val amount: String,
    override val id: String,
    override val status: Z5,
    override val date: String,
    override val from: String,
    override val to: String,
    val locationName: String,
    val postcode: String,
) : TransferRecordBase()
