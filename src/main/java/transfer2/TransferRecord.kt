package transfer2

import com.google.android.gms.internal.mlkit_vision_barcode.Z5

/** A transfer row of a user with one account: no location shown. */
data class TransferRecord(
    override val amount: String,
    override val id: String,
    override val status: Z5,
    override val date: String,
    override val from: String,
    override val to: String,
) : TransferRecordBase()
