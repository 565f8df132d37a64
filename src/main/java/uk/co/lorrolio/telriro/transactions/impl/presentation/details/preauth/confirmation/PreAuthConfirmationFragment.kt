/*
 * Confirmation screen for a pre-authorisation. Its arguments come lazily from
 * PreAuthArgumentProvider by index, and onCreate copies the option, the amount in minor units and
 * the formatted amount into the view model. onCreateView draws the Compose content from that
 * state, and confirm invokes the provider with index 0. Once the view exists, each value emitted
 * by the view model's lock goes to PreAuthResultNavigator. startPreAuthRequest reads preAuthOption
 * and pendingRequests, so onCreate must set both before any confirm.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.confirmation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.internal.mlkit_vision_barcode.m7_2
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import java.math.BigDecimal
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

class PreAuthConfirmationFragment : Hilt_PreAuthConfirmationFragment() {

    @get:JvmName("getViewModel") internal val viewModel: PreAuthConfirmationViewModel by viewModels()

    /**
     * Each argument is read on first access by invoking the provider with its index and casting
     * the result. A value of another type throws ClassCastException at that access, not when the
     * fragment is created.
     */
    internal val amount: BigDecimal by lazy { PreAuthArgumentProvider(this, 1)() as BigDecimal }
    internal val currency: CurrencyType by lazy { PreAuthArgumentProvider(this, 2)() as CurrencyType }
    internal val transactionId: String by lazy { PreAuthArgumentProvider(this, 3)() as String }
    internal val locationId: String by lazy { PreAuthArgumentProvider(this, 4)() as String }
    internal val preAuthOption: PreAuthOption by lazy { PreAuthArgumentProvider(this, 5)() as PreAuthOption }
    private val analyticsScreen: ScreenEvent2 by lazy { PreAuthArgumentProvider(this, 6)() as ScreenEvent2 }

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreen

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.preAuthOption = preAuthOption
        // Amount in minor units
        viewModel.pendingRequests = amount.multiply(BigDecimal(100)).toInt()
        val amountWithCurrency = viewModel.amountFormatter.b(amount, currency)
        // copy keeps every other field of the current state and replaces only the option and the
        // displayed amount.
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
            PreAuthConfirmationContent(
                    viewModel = viewModel,
                    onBack = findNavController()::navigateUp,
                    onClose = findNavController()::navigateUp,
                    onConfirm = PreAuthArgumentProvider(this@PreAuthConfirmationFragment, 0)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The observer is registered against the view lifecycle, so the navigator receives values
        // only while a view exists, and it is removed when that view is destroyed.
        viewModel.lock.observe(viewLifecycleOwner, FunctionObserver(PreAuthResultNavigator(this)))
    }

    /**
     * The screen as onCreateView names it: the view model's state and this fragment's network
     * state drawn by m7_2.c; back and close navigate up, confirm starts the request.
     */
    @Composable
    private fun PreAuthConfirmationContent(
            viewModel: PreAuthConfirmationViewModel,
            onBack: () -> Unit,
            onClose: () -> Unit,
            onConfirm: () -> Any,
    ) = m7_2.c(viewModel.state, networkCapabilitiesLiveData, onClose, onBack, { onConfirm() })
}
