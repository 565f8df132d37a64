/*
 * Shows the transaction charges explanation as a Compose screen backed by a fragment-scoped view
 * model. It closes by forwarding the view model's navigate-back events to the activity's
 * back-press dispatcher through handler kind 0.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation.details.learnmore

import app.analytics.events.SaleLearnMoreEvent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.CallbackObserver

@AndroidEntryPoint
class LearnMoreTransactionChargesFragment : Hilt_LearnMoreTransactionChargesFragment() {

    /**
     * Created lazily on first access and kept across configuration changes for this fragment.
     */
    val viewModel: LearnMoreTransactionChargesViewModel by viewModels()

    override fun getAnalyticsEvent() = SaleLearnMoreEvent.INSTANCE

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        setContent {
            LearnMoreTransactionChargesScreen(
                viewModel = viewModel,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observing with viewLifecycleOwner ties the subscription to the view, so it stops when
        // the view is destroyed, not when the fragment is.
        super.onViewCreated(view, savedInstanceState)
        // Each navigate-back event pops the activity's back stack.
        viewModel.navigateBack.observe(viewLifecycleOwner, CallbackObserver(FragmentActionHandler(this, 0), 1))
    }
}
