package uk.co.lorrolio.telriro.transactions.impl.presentation.details.paymentconfirmation

import androidx.lifecycle.LiveData
import delegate.StateDelegate as TaggedWrapper
import com.altalix.analytics.AnalyticsTracker
import app.ui.labels.LabelMapper
import errors.ErrorMessageFormatter
import uk.co.lorrolio.telriro.core.common.SingleUpdateLiveData
import uk.co.lorrolio.telriro.core.common.ui.base.BaseViewModel

class PaymentConfirmationViewModel(
    private val transactionsRepository: LabelMapper?,
    private val tracker: AnalyticsTracker,
    private val dispatcher: ErrorMessageFormatter?,
) : BaseViewModel(),
    PaymentConfirmationListener {

    var title: String = ""

    /**
     * Starts with no entry, so the screen draws only its top bar until state is replaced.
     */
    val stateHolder = TaggedWrapper(
        PaymentConfirmationState(
            confirmationEntry = null,
        )
    )

    /**
     * Delegates to stateHolder, the same holder stateLiveData is read from.
     */
    var state: PaymentConfirmationState by stateHolder

    val stateLiveData: LiveData<PaymentConfirmationState> = stateHolder.liveData

    val events = SingleUpdateLiveData<PaymentConfirmationEvent>()
}
