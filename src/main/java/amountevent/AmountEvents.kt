package amountevent

import com.google.android.gms.internal.mlkit_vision_common.S2

/** The refund amount is out of range; [text] says why and is shown under the amount field. */
data class ErrorMessage(val text: String) : S2

/** The refund amount is in range. */
data object NoError : S2
