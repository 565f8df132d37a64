package uk.co.lorrolio.telriro.transactions.impl.presentation.receipt.email

import com.ui.dojo.theme.DojoTheme
import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import events.NavigationEvent
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.extensions.navigateToAction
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
    internal val receiptArgs: Lazy<String> = lazy { EmailReceiptFragmentLambda(this, 0)() as String }
    internal val trackingArgs: Lazy<String> = lazy { EmailReceiptFragmentLambda(this, 1)() as String }
    private val analytics: ScreenEvent2 by lazy { EmailReceiptFragmentLambda(this, 2)() as ScreenEvent2 }

    /**
     * The view model is built from the navigation arguments, so it must not be touched before
     * arguments are attached.
     */
    private val viewModel: EmailReceiptViewModel by viewModels {
        EmailReceiptFragmentLambda(this, 3)() as ViewModelProvider.Factory
    }

    /**
     * This is the same screen handed to the view model, so both report under one screen.
     */
    override fun getAnalyticsEvent(): ScreenEvent2 = analytics

    @Composable
    override fun RenderContent() {
        // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
        DojoTheme { EmailReceiptScreen(viewModel) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navEventsFlow.collect { onNavigationEvent(it) }
        }
    }

    /**
     * Back leaves the screen; the QR code row opens the receipt's QR code for the same transaction
     * and location. Each event is handled once: the view model forgets it here, so a view made
     * again (back from the QR code) does not repeat it.
     */
    private fun onNavigationEvent(event: NavigationEvent?) {
        when (event?.event ?: return) {
            EmailReceiptEvent.NAV_BACK -> navigateBack()
            EmailReceiptEvent.NAV_TO_QR_CODE -> navigateToAction(
                findNavController(),
                R.id.action_email_to_qr_code_receipt,
                bundleOf("KEY_TRANSACTION_ID" to receiptArgs.value, "KEY_LOCATION_ID" to trackingArgs.value),
            )
        }
        viewModel.onNavigationHandled()
    }
}
