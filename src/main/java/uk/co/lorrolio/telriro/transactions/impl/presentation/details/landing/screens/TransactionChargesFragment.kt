package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.analytics.events.ParameterisedActionEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionChargesViewModel

@AndroidEntryPoint
internal class TransactionChargesFragment : Hilt_TransactionChargesFragment() {

    private val viewModel by viewModels<TransactionChargesViewModel>()

    private val transactionId: String by lazy {
        requireArguments().serializable(FragmentKeys.TRANSACTION_ID)!!
    }

    private val merchantId: String by lazy {
        requireArguments().serializable(FragmentKeys.MERCHANT_ID)!!
    }

    /**
     * ANALYTICS_SCREEN must hold a ParameterisedActionEvent here, unlike the cardholder screen's
     * basic event; null throws on first read.
     */
    private val analyticsScreenHolder: ParameterisedActionEvent by lazy {
        requireArguments().serializable(FragmentKeys.ANALYTICS_SCREEN)!!
    }

    /**
     * One callback per fragment, registered again in each onViewCreated; the dispatcher removes it
     * when that view's lifecycle ends.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            parentFragmentManager.popBackStack()
        }
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreenHolder

    companion object

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called from onCreate, so rebuilding the view alone does not request the charges again.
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
                TransactionChargesScreen(viewModel)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner so events stop with the view; with no attached activity
        // an event is dropped.
        viewModel.eventChannel.observe(viewLifecycleOwner) { viewEvent ->
            activity?.handleTransactionChargesViewEvent(viewEvent)
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
