/*
 * Builds the pre-auth result screen from the fragment's arguments. The amount, payment status and
 * pre-auth option are required; the location is optional. In onCreate the option goes into the
 * view model and replaces its state, keeping only the existing error, and the Compose screen then
 * renders from that state. On Done, payment link flows send a result flag and go to the stored
 * location, while other flows ask for a refresh and pop back to the transaction summary. The
 * analytics event depends on whether the option is a collection or a release.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.preauth.result

import app.analytics.events.PreAuthCollectionStatusView
import app.analytics.events.PreAuthReleaseConfirmedEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.O0_2
import androidx.fragment.app.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.domain.entity.transactions.PaymentStatusEntity
import uk.co.lorrolio.telriro.transactions.api.entity.PreAuthOption

@AndroidEntryPoint
internal class PreAuthResultFragment : Hilt_PreAuthResultFragment() {

    private val viewModel: PreAuthResultViewModel by viewModels()

    /**
     * The screen event is resolved lazily from the option, so the fragment's arguments must be set
     * before this is called.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = analytics

    private val amount by lazy {
        // requireNotNull throws if the fragment has no arguments, and a missing amount key fails
        // the cast instead of yielding null.
        requireNotNull(arguments).getString("pre_auth_result_amount") as String
    }

    private val statusEntity by lazy {
        requireNotNull(arguments).getSerializable("pre_auth_result_status") as PaymentStatusEntity
    }

    private val preAuthOption by lazy {
        requireNotNull(arguments).getSerializable("pre_auth_result_option") as PreAuthOption
    }

    private val location by lazy {
        // This is the only optional argument; when it is null, Done in a payment link flow sends
        // its result but does not navigate.
        arguments?.getString("pre_auth_result_location")
    }

    private val analytics by lazy {
        // For example, COLLECT or COLLECT_PAYMENT_LINK maps to the collection status view, and any
        // other option maps to the release confirmed event.
        if (preAuthOption == PreAuthOption.COLLECT || preAuthOption == PreAuthOption.COLLECT_PAYMENT_LINK) {
            PreAuthCollectionStatusView.instance
        } else {
            PreAuthReleaseConfirmedEvent.INSTANCE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val viewModel = viewModel
        val amount = amount
        val statusEntity = statusEntity
        val preAuthOption = preAuthOption
        // This is set before the new state is built, because the state reads the option back from
        // the view model.
        viewModel.selectedOption = preAuthOption
        // The view model must already hold a state, or this throws; only its error is carried into
        // the replacement state.
        val currentState = requireNotNull(viewModel.stateFlow.value) as PreAuthResultState
        (viewModel.stateFlow as MutableLiveData<PreAuthResultState>).value = PreAuthResultState(
            preAuthOption = viewModel.selectedOption,
            preAuthStatus = statusEntity,
            amount = amount,
            error = currentState.error
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                PreAuthResultScreen(
                    preAuthResultState = viewModel.stateFlow as LiveData<PreAuthResultState>,
                    networkState = networkCapabilitiesLiveData,
                    onBackClick = findNavController()::navigateUp,
                    onDoneClicked = {
                        when (preAuthOption) {
                            // Payment link flows report back and open the stored location
                            PreAuthOption.COLLECT_PAYMENT_LINK, PreAuthOption.RELEASE_PAYMENT_LINK -> {
                                // The payment link caller receives true under "bundleKey".
                                setFragmentResult("requestKey", bundleOf("bundleKey" to true))
                                // The location is passed along with the nav controller only when
                                // it is present.
                                location?.let { O0_2.c(findNavController(), it) }
                            }
                            // Other flows ask for a refresh and return to the transactions list
                            else -> {
                                setFragmentResult("PRE_AUTH_UPDATE_REQUEST_KEY", Bundle.EMPTY)
                                // Back to the transaction's summary, whose listener takes the result,
                                // passes it on to the transactions list and returns to the list.
                                findNavController().popBackStack(R.id.transactionDetailsSummaryFragment, false)
                            }
                        }
                    }
                )
            }
        }
    }

    companion object
}
