package display

import com.google.android.gms.internal.mlkit_vision_barcode.x5_2

/** A transaction's outcome as the transactions list and details show it (see payment.util.toOutcome). */
data object Declined : x5_2()

data object Approved : x5_2()

data object Cancelled : x5_2()

data object Pending : x5_2()

data object Failed : x5_2()

data object Unknown : x5_2()
