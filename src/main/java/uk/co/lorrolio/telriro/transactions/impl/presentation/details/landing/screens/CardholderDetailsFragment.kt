/*
 * Hosts the cardholder details screen. onCreate asks the view model to load details for the
 * transaction and merchant ids from the fragment arguments. onCreateView then shows
 * CardHolderDetailsScreen with the view model, the latest network capabilities and a callback.
 * Once the view exists, a back press pops the parent back stack, bound to the view lifecycle.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import app.analytics.events.ParameterisedBasicEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.livedata.observeAsState
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.CardholderDetailsViewModel

@AndroidEntryPoint
class CardholderDetailsFragment : Hilt_CardholderDetailsFragment() {

    val viewModel by viewModels<CardholderDetailsViewModel>()

    /**
     * This is read once, on first use. It throws if the fragment has no arguments or the id is
     * missing.
     */
    internal val transactionId: String by lazy {
        requireArguments().serializable(FragmentKeys.TRANSACTION_ID)!!
    }

    private val merchantId: String by lazy {
        requireArguments().serializable(FragmentKeys.MERCHANT_ID)!!
    }

    private val analyticsScreenHolder: ParameterisedBasicEvent by lazy {
        // CardholderDetailsLambda kind 2 builds the event. The cast throws if that call returns
        // any other type.
        CardholderDetailsLambda(this, 2)() as ParameterisedBasicEvent
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreenHolder

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading here instead of in onCreateView means rebuilding only the view does not start a
        // second load.
        viewModel.loadTransactionDetails(transactionId, merchantId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val fragmentContext = requireContext()
        return ComposeView(fragmentContext).apply {
            setContent {
                // The observed value is null until the network LiveData emits, so the screen must
                // accept null.
                CardHolderDetailsScreen(viewModel, networkCapabilitiesLiveData.observeAsState().value, CardholderDetailsLambda(this@CardholderDetailsFragment, 3)::invoke)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                parentFragmentManager.popBackStack()
            }
        }
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, and each
        // new view adds a fresh one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }
}
