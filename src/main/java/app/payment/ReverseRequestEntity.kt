/*
 * Names the transaction and location to reverse, extending A5_2 with no other data.
 */
package app.payment

import com.google.android.gms.internal.mlkit_vision_barcode.A5_2

data class ReverseRequestEntity(
    val transactionId: String,
    val locationId: String
) : A5_2()
