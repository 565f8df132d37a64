package uk.co.lorrolio.telriro.transactions.impl.presentation

import app.analytics.events.OverviewScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.core.widgets.analyzer.c_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import com.google.android.gms.internal.mlkit_vision_common.L_2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import uk.co.lorrolio.telriro.inappmessage.api.domain.entity.CustomInAppMessageEvent

@AndroidEntryPoint
class TransactionsFragment : Hilt_TransactionsFragment() {

    override val analyticsScreen = OverviewScreen.SCREEN

    override val inAppMessageEvent: CustomInAppMessageEvent = CustomInAppMessageEvent.TRANSACTIONS_LIST

    val viewModel by viewModels<TransactionsViewModel>()

    @Inject
    internal lateinit var constraintAnalyzer: c_2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model follows the fragment's lifecycle rather than the view's, so it is added
        // once per fragment instance.
        lifecycle.addObserver(viewModel)
        // Registered in onCreate, once per fragment rather than per view.
        L_2.b(
            this,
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
            setContent { TransactionsScreenContent() }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner so they detach when the view is
        // destroyed; binding them to the fragment would add a duplicate observer each time the
        // view is recreated.
        viewModel.customerChangedEvents.observe(
            viewLifecycleOwner,
            TransactionsEventObserver(this, 0)
        )
        viewModel.filterEvents.asLiveData().observe(
            viewLifecycleOwner,
            TransactionsEventObserver(this, 1)
        )
    }
}
