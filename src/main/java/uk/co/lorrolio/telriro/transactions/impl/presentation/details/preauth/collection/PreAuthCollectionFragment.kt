/*
 * Reads the pre-authorised amount, currency and other values from the fragment arguments. It seeds
 * the view model with them in onCreate, then hosts the Compose screen and forwards the view
 * model's events to a FragmentActionHandler. The view model's maxAmount and currency must be set
 * before any amount is validated, so this seeding happens before the view exists. Argument values
 * are read lazily, so a missing argument bundle or key only fails on first access.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.collection

import app.analytics.events.PreAuthCollectionView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import com.google.mlkit.common.sdkinternal.b_2
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import app.money.Money
import uk.co.lorrolio.telriro.domain.entity.selectaccount.CurrencyType
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore.FragmentActionHandler
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver

/**
 * Screen for entering the amount to collect from a pre-authorised transaction.
 */
@AndroidEntryPoint
public class PreAuthCollectionFragment : Hilt_PreAuthCollectionFragment() {

    override fun getAnalyticsEvent(): ScreenEvent2 = PreAuthCollectionView.instance

    @get:JvmName("getViewModel") internal val viewModel: PreAuthCollectionViewModel by viewModels()

    /**
     * Parsed with BigDecimal(String), so a value like "50.00" keeps its scale of two. Text that is
     * missing or not a number throws on first read.
     */
    private val amount: BigDecimal by lazy {
        BigDecimal(requireNotNull(arguments).getString("pre_auth_amount"))
    }

    private val currency: CurrencyType by lazy {
        CurrencyType.valueOf(requireNotNull(arguments).getString("pre_auth_currency") as String)
    }

    /**
     * Held as Lazy objects rather than delegated properties, so callers read them through value.
     */
    internal val transactionId = lazy {
        requireNotNull(arguments).getString("pre_auth_transaction_id") as String
    }

    internal val locationId = lazy {
        requireNotNull(arguments).getString("pre_auth_location_id") as String
    }

    internal val option = lazy {
        PreAuthOption.valueOf(requireNotNull(arguments).getString("pre_auth_option") as String)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // These are set before the state copy because onAmountChanged compares against maxAmount
        // and onContinueClicked pairs the input with currency.
        viewModel.maxAmount = amount
        viewModel.currency = currency

        // Starts with the full amount entered and no validation error, replacing the default
        // BELOW_MIN. For an amount of 50.00 the input is 50.00, and Continue can post it at once.
        // This runs on every onCreate, including recreation, so an edited amount is reset to the
        // full one.
        viewModel.stateLiveData.value = viewModel.getState().copy(
            inputAmount = amount,
            maxAmount = b_2.b(amount, currency),
            minAmount = b_2.b(BigDecimal(1).divide(Money.MINOR_UNITS), currency),
            currency = viewModel.currency,
            validationError = null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = ComposeView(requireContext()).apply {
        // The back action navigates up the navigation graph.
        setContent {
            PreAuthCollectionScreen(
                viewModel = viewModel,
                onBackClicked = findNavController()::navigateUp
            )
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so it
        // is not added twice when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, CallbackObserver(FragmentActionHandler(this, 2), 3))
    }
}
