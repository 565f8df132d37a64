package uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.J_2
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import events.SaleLandingScreenEvent
import uk.co.lorrolio.telriro.teams.impl.presentation.selection.role.editRoles.FragmentContent
import uk.co.lorrolio.telriro.transactions.impl.presentation.details.landing.screens.viewmodel.TransactionDetailsViewModel

@AndroidEntryPoint
internal class TransactionDetailsFragment :
    Hilt_TransactionDetailsFragment() {

    val viewModel: TransactionDetailsViewModel by viewModels()

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsEvent

    /**
     * A missing KEY_TRANSACTION_ID argument throws the first time this is read, which is during
     * onCreate.
     */
    private val transactionId: String by lazy {
        requireArguments().getString(KEY_TRANSACTION_ID)!!
    }

    /**
     * Like transactionId, this throws if the fragment was created without KEY_LOCATION_ID.
     */
    private val locationId: String by lazy {
        requireArguments().getString(KEY_LOCATION_ID)!!
    }

    /**
     * This is lazy so the arguments are read only when the event is first requested. The event
     * carries the transaction id.
     */
    private val analyticsEvent: SaleLandingScreenEvent by lazy {
        SaleLandingScreenEvent(transactionId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading runs on every fragment creation, not when the view is rebuilt from the back
        // stack.
        viewModel.loadTransactionDetailsSummaryItems(transactionId, locationId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setContent(
            androidx.compose.runtime.internal.a(-148443316, FragmentContent(this, 17), true)
        )
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val callback = J_2(this, 12)
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        val viewLifecycleOwner = viewLifecycleOwner
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. A
        // re-created view then cannot stack duplicate callbacks.
        onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    companion object {
        private const val KEY_TRANSACTION_ID = "KEY_TRANSACTION_ID"
        private const val KEY_LOCATION_ID = "KEY_LOCATION_ID"
    }
}
