/*
 * Hosts the transaction charges screen. onCreate loads the charges for the argument ids.
 * onCreateView shows TransactionChargesScreen with the state and network LiveData and two
 * callbacks. After the view is created, the fragment watches the view model's eventChannel and
 * goes to the learn-more screen on DisplayLearnMoreEvent. Back presses pop the parent back stack.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.analytics.events.ParameterisedActionEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.event.DisplayLearnMoreEvent
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel

@AndroidEntryPoint
class TransactionChargesFragment : Hilt_TransactionChargesFragment() {

    val viewModel by viewModels<TransactionChargesViewModel>()

    internal val transactionId: String by lazy {
        // This is read lazily, once. It throws if the arguments or the id are missing.
        requireArguments().serializable(FragmentKeys.TRANSACTION_ID)!!
    }

    private val merchantId: String by lazy {
        requireArguments().serializable(FragmentKeys.MERCHANT_ID)!!
    }

    /**
     * The screen's event (TransactionChargesLambda kind 2) is a ParameterisedActionEvent, unlike the
     * cardholder screen's basic event.
     */
    private val analyticsScreenHolder: ParameterisedActionEvent by lazy {
        TransactionChargesLambda(this, 2)() as ParameterisedActionEvent
    }

    /**
     * One callback lives for the whole fragment. onViewCreated registers it again for each new
     * view.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreenHolder

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs once per fragment instance, not for every view rebuild.
        viewModel.loadTransactionCharges(transactionId, merchantId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentContext = requireContext()
        return ComposeView(fragmentContext).apply {
            setContent {
                // The LiveData objects are passed as they are, so the screen observes them itself.
                // Kinds 3 and 4 are the two callbacks.
                TransactionChargesScreen(viewModel.stateLiveData, networkCapabilitiesLiveData, TransactionChargesLambda(this@TransactionChargesFragment, 3)::invoke, TransactionChargesLambda(this@TransactionChargesFragment, 4)::invoke)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel.eventChannel.observe(viewLifecycleOwner) { viewEvent ->
            handleNavigationEvent(viewEvent)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    /** The charges' "learn more" event opens the learn-more screen; any other value is ignored. */
    private fun handleNavigationEvent(event: Any?) {
        if (event is DisplayLearnMoreEvent) {
            findNavController().navigateToAction(R.id.action_transactionCharges_to_learnMoreTransactionChargesFragment)
        }
    }
}
