/*
 * Holds the share screen's state in LiveData seeded with placeholder defaults, and offers one-shot
 * streams for navigation and messages. The action handler reads currentState and posts to
 * navigationEvents.
 */
package uk.co.lorrolio.telriro.payments.impl.presentation.sharepaymentlink

import androidx.lifecycle.MutableLiveData as U_2
import androidx.lifecycle.ViewModel
import com.altalix.analytics.AnalyticsTracker
import com.google.mlkit.common.sdkinternal.b_2
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData

internal class SharePaymentLinkViewModel(
    val tracker: AnalyticsTracker,
    private val paymentRepository: b_2
) : ViewModel() {

    private val stateData = U_2<SharePaymentLinkState>(
        SharePaymentLinkState(
            amount = "0.00",
            error = null,
            isPreAuth = false,
            description = null,
            url = "",
            isPayByBank = false
        )
    )

    /**
     * This exposes the same mutable instance as stateData, so outside code can also replace the
     * state.
     */
    val stateLiveData: U_2<SharePaymentLinkState> = stateData
    val navigationEvents = SingleUpdateLiveData<SharePaymentLinkNavigation>()
    val messageEvents = SingleUpdateLiveData<String>()
    /** Formats the link's amount for display. */
    internal val amountFormatter: b_2 get() = paymentRepository
    /**
     * This throws only if the state's value is set to null, because it starts non-null.
     */
    val currentState: SharePaymentLinkState
        get() = requireNotNull(stateData.value)
}
