/*
 * Shows a transaction's details. It reads the transaction and location ids from its arguments and
 * asks the view model to load summary items in onCreate. It renders Compose content inside a
 * ComposeView and registers a back-press callback scoped to the view lifecycle. Both ids are lazy
 * and read through requireArguments, so the fragment must be created with both keys set before
 * onCreate runs.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.J_2
import androidx.compose.ui.platform.ComposeView
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import events.SaleLandingScreenEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.FragmentContent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel

@AndroidEntryPoint
class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment() {

    val viewModel = viewModels<TransactionDetailsViewModel>()

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsEvent

    /**
     * On first access of value, requireArguments throws without a bundle, and !! throws when the
     * key is missing.
     */
    internal val transactionId = lazy {
        requireArguments().getString(KEY_TRANSACTION_ID)!!
    }

    internal val locationId = lazy {
        requireArguments().getString(KEY_LOCATION_ID)!!
    }

    private val analyticsEvent: SaleLandingScreenEvent by lazy {
        SaleLandingScreenEvent(transactionId.value)
    }

    /**
     * Loading here rather than in onCreateView runs the load once per fragment instance, not each
     * time the view is rebuilt.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.value.loadTransactionDetailsSummaryItems(transactionId.value, locationId.value)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent(
            { FragmentContent(this, 17).invoke(currentComposer, 0) }
        )
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = J_2(this, 12)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val viewLifecycleOwner = viewLifecycleOwner
        // Passing viewLifecycleOwner removes the callback when the view is destroyed, so a rebuilt
        // view does not add a second one.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    companion object {
        private const val KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"
        private const val KEY_LOCATION_ID = "KEY_LOCATION_ID"
    }
}
