package uk.co.lorrolio.telriro.transferreference.impl.edit.presentation

import com.altalix.analytics.ScreenEvent2
import uk.co.lorrolio.telriro.analytics.TrackingCategory

/** Analytics events of the transfer reference screens. */
internal object Events {
    object TransferReference {
        /** The edit screen was shown (transfers category, no properties). */
        fun screenViewed(): ScreenEvent2 =
            ScreenEvent2("editTransferReference", TrackingCategory.TRANSFERS.trackedValue, null)
    }
}
