/*
 * Shows one transaction's summary in Compose and reports how the user left it. The arguments give
 * a transaction id and type, which start the view model's loading in onCreate and name the
 * analytics screen. Two fragment-result listeners handle child screens that return a different
 * transaction id: they store it on the previous back-stack entry, pass the result up to the parent
 * fragment manager and close this screen. View-model events and the system back button both lead
 * to onBack, which hands the last viewed id to the previous screen before popping.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import app.analytics.events.ParameterisedNavigationEvent
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.analytics.TrackingCategory
import uk.co.lorrolio.telriro.spending.impl.presentation.onboarding.activate.NavigationObserver
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.viewmodel.TransactionDetailsSummaryViewModel

@AndroidEntryPoint
class TransactionDetailsSummaryFragment : Hilt_TransactionDetailsSummaryFragment() {

    companion object
    internal val viewModel: TransactionDetailsSummaryViewModel by viewModels()
    /**
     * Read lazily on first use, so the arguments must hold this key by then, or the !! throws.
     */
    internal val transactionId: String by lazy { requireArguments().getString(ARG_KEY_TRANSACTION_ID)!! }
    internal val transactionType: String by lazy { requireArguments().getString(ARG_KEY_TRANSACTION_TYPE)!! }
    /**
     * onBack sends this back as the last viewed id; it keeps its initial value unless a
     * ToTransactionDetails event replaces it first.
     */
    internal var pendingTransactionId: String = "null"
    /**
     * Built once, on first access; the screen path joins the formatted screen name, the formatted
     * transaction type and the raw id with slashes.
     */
    private val analytics: ParameterisedNavigationEvent by lazy {
        ParameterisedNavigationEvent(
            "${SCREEN_NAME.formatScreenName()}/${
                transactionType.formatScreenName()
            }/$transactionId", TrackingCategory.TRANSACTION_DETAILS.trackedValue, emptyMap()
        )
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = analytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so details load once per fragment instance, not on every view
        // recreation; a refund's or reversal's result (its Done) has them loaded again.
        viewModel.observeTransactionDetailsSummary(transactionId, transactionType)
        // A missing id makes getString return null, which also differs from transactionId and so
        // closes the screen. If the returned id matches, the result is ignored and the screen
        // stays open.
        setFragmentResultListener(
            "REVERSAL_UPDATE_REQUEST_KEY",
        ) { _, result ->
            result.getString(KEY_BUNDLE_LAST_VIEWED_ID)
                .let { newTransactionId ->
                    if (newTransactionId != transactionId) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            KEY_BUNDLE_LAST_VIEWED_ID,
                            newTransactionId
                        )
                        // The whole result bundle is passed on unchanged, under the key the parent
                        // listens for.
                        parentFragmentManager.setFragmentResult(
                            KEY_REVERSAL_REQUEST_KEY,
                            result
                        )
                        findNavController().popBackStack()
                    }
                }
        }
        // Works the same way as the reversal listener but passes the result on under the pre-auth
        // key.
        setFragmentResultListener(
            "PRE_AUTH_UPDATE_REQUEST_KEY"
        ) { _, result ->
            result.getString(KEY_BUNDLE_LAST_VIEWED_ID)
                .let { newTransactionId ->
                    if (newTransactionId != transactionId) {
                        findNavController().previousBackStackEntry?.savedStateHandle?.set(
                            KEY_BUNDLE_LAST_VIEWED_ID,
                            newTransactionId
                        )
                        parentFragmentManager.setFragmentResult(
                            KEY_PRE_AUTH_REQUEST_KEY,
                            result
                        )
                        findNavController().popBackStack()
                    }
                }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                FragmentContent(
                    viewModel = viewModel
                )
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewModel) {
            // Observed with the view's lifecycle, so events stop once the view is destroyed and
            // resume when it is recreated.
            eventChannel.observe(
                viewLifecycleOwner,
                Observer { event ->
                    when (event) {
                        UpNavigation -> {
                            this@TransactionDetailsSummaryFragment.onBack()
                        }

                        // Bottom-sheet events need no action from this fragment.
                        UseBottomSheet -> {}
                        is ToTransactionDetails -> {
                            // This must be set before onBack, which reads it to hand the chosen id
                            // back.
                            pendingTransactionId = event.transactionId
                            this@TransactionDetailsSummaryFragment.onBack()
                        }

                    }
                }
            )
        }
        // The screens the summary opens (its rows and action buttons), navigated by the summary's observer.
        viewModel.actionEvent.observe(viewLifecycleOwner, NavigationObserver(this, 29))
        // System back goes to the view model instead of popping directly; the callback is enabled
        // from the start and removed with the view.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    viewModel.onBack()
                }
            }
        )
    }

    /**
     * set returns Unit, so whenever a previous entry exists the id is stored and the stack popped;
     * with no previous entry the chain yields null and navigateUp runs instead.
     */
    private fun onBack() =
        findNavController().previousBackStackEntry?.savedStateHandle
            ?.set(
                KEY_BUNDLE_LAST_VIEWED_ID,
                pendingTransactionId
            )
            ?.run { findNavController().popBackStack() }
            ?: run { findNavController().navigateUp() }
}
