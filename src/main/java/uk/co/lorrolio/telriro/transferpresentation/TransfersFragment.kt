/*
 * Shows the transfers overview by passing the view model's state flow to a composable call, along
 * with callbacks for opening a transfer, opening the settings footer, checking whether any row has
 * a non-zero amount, dismissing and opening the learn-more banner, and the current connection
 * state. The open-transfer and footer callbacks do not navigate directly: they write a value into
 * viewModel.loadingState. onViewCreated observes loadingState with a CallbackObserver, so those
 * values are handled only while the fragment's view exists.
 */
package uk.co.lorrolio.telriro.transferpresentation

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.p7_2
import androidx.browser.customtabs.CustomTabsIntent
import app.analytics.events.CheckedTransferDetails
import app.analytics.events.ClickedTransfersSettingsEvent
import app.analytics.events.TimeInfoBannerDismissClick
import app.analytics.events.TransfersOverviewView
import javax.inject.Inject
import transfer2.TransferRecordBase
import persistence.SharedPreferencesPersister
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.domain.repository.Persister.Key
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.FragmentActionHandler
import uk.co.lorrolio.telriro.transferpresentation.list.OpenTransfer
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListFooter
import uk.co.lorrolio.telriro.transferpresentation.list.TransferListViewModel
import transferlist.TransferSectionHeader

class TransfersFragment : Hilt_TransfersFragment() {

    /**
     * Reports this screen's analytics event through the shared TransfersOverviewView instance.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = TransfersOverviewView.instance

    /**
     * Field-injected, so it is only set once injection has run.
     */
    @Inject
    lateinit var customTabsIntent: CustomTabsIntent

    /**
     * Scoped to this fragment, so the same view model, and its loadingState, survives
     * configuration changes.
     */
    private val viewModel by viewModels<TransferListViewModel>()

    @Composable
    override fun RenderContent() {
        p7_2.j(
            viewModel.stateFlow,
            { transfer ->
                if (transfer.id.isNotEmpty()) {
                    val event = CheckedTransferDetails(
                        transferId = transfer.id,
                        transferStatus = transfer.status.javaClass.simpleName
                    )
                    viewModel.tracker.track(event)
                }
                // Assigning value delivers the state at once, so this must run on the main thread.
                viewModel.loadingState.value = OpenTransfer(transfer.id)
            },
            {
                viewModel.tracker.track(ClickedTransfersSettingsEvent.EVENT)
                // postValue queues the update to the main thread instead of setting it
                // immediately.
                viewModel.loadingState.postValue(TransferListFooter)
            },
            { uiTransfers ->
                uiTransfers.any {
                    // Headers are checked on their total, records on their own amount, and other
                    // rows never count. An empty list returns false.
                    when (it) {
                        is TransferSectionHeader -> TransferListViewModel.isNonZeroAmount(it.totalAmount)
                        is TransferRecordBase -> TransferListViewModel.isNonZeroAmount(it.amount)
                        else -> false
                    }
                }
            },
            {
                // Remember that the learn-more banner was closed and hide it.
                val repository = viewModel.repository
                val persister = repository.persister as SharedPreferencesPersister
                val editor = persister.preferences.edit()
                // The key is the enum constant's name, so renaming the constant loses the stored
                // flag.
                editor.putBoolean(Key.LEARN_MORE_TRANSFER_TIMES_CLOSED.name, true)
                // apply writes in the background, so the banner is hidden below without waiting
                // for the write.
                editor.apply()
                repository.learnMoreVisible.value = false
                viewModel.tracker.track(TimeInfoBannerDismissClick.instance)
            },
            {
                viewModel.onLearnMoreBtnClicked()
            },
            connectionState()
        )
    }

    /** The network state the list screen shows its offline banner by (null until the first report). */
    @Composable
    private fun connectionState(): CommonBase? = networkCapabilitiesLiveData.observeAsState().value

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // super runs first so the view lifecycle owner is ready before observing.
        super.onViewCreated(view, savedInstanceState)

        val fragmentActionHandler = FragmentActionHandler(this, 5)
        val observer = CallbackObserver(fragmentActionHandler, 5)

        // Tying the observer to viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.loadingState.observe(viewLifecycleOwner, observer)
    }
}
