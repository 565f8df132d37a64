package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.SessionHolder

@AndroidEntryPoint
class EmailReceiptFragment : Hilt_EmailReceiptFragment() {

    @Inject
    lateinit var factory: SessionHolder

    /**
     * Read once, on first use; requireArguments throws if the fragment has no arguments bundle.
     */
    private val receiptArgs by lazy { EmailReceiptFragmentArgs.fromBundle(requireArguments()) }
    private val trackingArgs by lazy { receiptArgs.trackingArgs }
    private val analytics: ScreenEvent2 by lazy { receiptArgs.analytics }

    /**
     * The view model is built from the navigation arguments, so it must not be touched before
     * arguments are attached.
     */
    private val viewModel: EmailReceiptViewModel by viewModels {
        factory.create(
            customerEmail = receiptArgs.customerEmail,
            merchantEmail = receiptArgs.merchantEmail,
            receiptUrl = receiptArgs.receiptUrl,
            trackingArgs = trackingArgs,
            analytics = analytics
        )
    }

    /**
     * This is the same screen handed to the view model, so both report under one screen.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = analytics

    @Composable
    override fun RenderContent() {
        EmailReceiptScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            viewModel.navEvents.collect { }
        }
    }
}
