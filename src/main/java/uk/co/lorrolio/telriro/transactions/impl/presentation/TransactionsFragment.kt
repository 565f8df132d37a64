/*
 * Hosts the transactions list in a Compose view and ties it to its view model. In onCreate, the
 * fragment registers the view model as a lifecycle observer and listens for a reversal result,
 * both once per fragment instance. onCreateView then builds the Compose content, and onViewCreated
 * subscribes to two view-model event streams for the lifetime of that view.
 */
package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.analytics.events.OverviewScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.core.widgets.analyzer.c_2
import androidx.fragment.app.viewModels
import androidx.fragment.app.setFragmentResultListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment() {

    override fun getAnalyticsEvent() = OverviewScreen.SCREEN

    override fun getInAppMessageEvent(): CustomInAppMessageEvent = CustomInAppMessageEvent.TRANSACTIONS_LIST

    /**
     * The delegate creates the view model on first access and keeps it across configuration
     * changes while the fragment is retained.
     */
    val viewModel by viewModels<TransactionsViewModel>()

    /**
     * Being lateinit, reading it before Hilt injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    internal lateinit var constraintAnalyzer: c_2

    /** The download permission delegate, under the name the download observer reads it by. */
    internal val permissionsDelegate: c_2
        get() = constraintAnalyzer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycle.addObserver(viewModel)
        // Registering in onCreate keeps the listener across view recreation, so a result under
        // this key still arrives once the fragment is started.
        setFragmentResultListener(
            "REVERSAL_TRANSACTION_LIST_KEY",
            ReversalResultListener(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { TransactionsScreenContent(this@TransactionsFragment, 1).invoke(currentComposer, 0) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner detaches these observers when the view is destroyed,
        // so a recreated view never receives duplicate deliveries.
        viewModel.customerChangedEvents.observe(
            viewLifecycleOwner,
            TransactionsEventObserver(this, 0)
        )
        viewModel.filterEvents.observe(
            viewLifecycleOwner,
            TransactionsEventObserver(this, 1)
        )
    }
}
