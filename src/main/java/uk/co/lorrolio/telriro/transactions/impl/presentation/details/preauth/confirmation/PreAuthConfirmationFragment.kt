package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

class PreAuthConfirmationFragment : Hilt_PreAuthConfirmationFragment() {

    private val viewModel: PreAuthConfirmationViewModel by viewModels()

    /**
     * Each argument is read from the bundle on first access, so none can be read before arguments
     * are attached; requireArguments throws if there are none.
     */
    private val amount: BigDecimal by lazy { PreAuthConfirmationFragmentArgs.fromBundle(requireArguments()).amount }
    private val currency: CurrencyType by lazy { PreAuthConfirmationFragmentArgs.fromBundle(requireArguments()).currency }
    private val transactionId: String by lazy { PreAuthConfirmationFragmentArgs.fromBundle(requireArguments()).transactionId }
    private val locationId: String by lazy { PreAuthConfirmationFragmentArgs.fromBundle(requireArguments()).locationId }
    private val preAuthOption: PreAuthOption by lazy { PreAuthConfirmationFragmentArgs.fromBundle(requireArguments()).preAuthOption }
    private val analyticsScreen: ScreenEvent2 by lazy { PreAuthConfirmationFragmentArgs.fromBundle(requireArguments()).analyticsScreen }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreen

    /**
     * Runs again whenever the fragment is recreated, so the view model is seeded from the same
     * arguments each time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The collect request sends pendingRequests, e.g. 12.34 becomes 1234; toInt drops any
        // digits past the second decimal place.
        viewModel.preAuthOption = preAuthOption
        // Amount in minor units
        viewModel.pendingRequests = amount.multiply(BigDecimal(100)).toInt()
        val amountWithCurrency = viewModel.amountFormatter.b(amount, currency)
        // Copying the current state keeps its other fields. Setting it here puts the option and
        // amount in place before the Compose content first reads the state.
        viewModel.state.value = viewModel.currentState().copy(
                preAuthOption = preAuthOption,
                amount = amountWithCurrency
        )
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        setContent {
            // Back and close both just navigate up.
            PreAuthConfirmationContent(
                    viewModel = viewModel,
                    onBack = findNavController()::navigateUp,
                    onClose = findNavController()::navigateUp,
                    onConfirm = { amountWithCurrency ->
                        viewModel.startPreAuthRequest(transactionId, locationId, amountWithCurrency)
                    }
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner means navigation only happens while the view exists.
        // The second item of the pair is the formatted amount given to onConfirm.
        viewModel.lock.observe(viewLifecycleOwner, { result ->
            PreAuthResultNavigator().navigate(
                    fragment = this,
                    result = result.first.toPreAuthCollectionResult(preAuthOption, result.second)
            )
        })
    }
}
