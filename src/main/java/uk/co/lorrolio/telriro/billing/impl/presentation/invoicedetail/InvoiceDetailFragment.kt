/*
 * Hosts the invoice detail screen as a Compose view backed by InvoiceDetailViewModel. The view
 * model's one-off actions reach InvoiceDetailEventHandler through LiveData. The UI itself is drawn
 * by InvoiceDetailScreen inside DojoTheme.
 */
package uk.co.lorrolio.telriro.billing.impl.presentation.invoicedetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.ui.dojo.theme.DojoTheme
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
class InvoiceDetailFragment : Hilt_InvoiceDetailFragment() {
        private val viewModel by viewModels<InvoiceDetailViewModel>()

        override fun getAnalyticsEvent() = invoiceDetailsTrackingEvent()

        override fun onCreate(savedInstanceState: Bundle?) {
                super.onCreate(savedInstanceState)
                // The handler is built once per fragment instance and holds this fragment for the
                // actions it carries out.
                val eventHandler = InvoiceDetailEventHandler(this)
                // The fragment itself is the lifecycle owner here, not the view lifecycle. Actions
                // arrive whenever the fragment is at least started, even across view recreation.
                viewModel.action.observe(
                        this,
                        Observer {
                                eventHandler.handle(it)
                        }
                )
        }

        override fun onCreateView(
                inflater: LayoutInflater,
                container: ViewGroup?,
                savedInstanceState: Bundle?
        ): View = ComposeView(requireContext()).apply {
                setContent {
                        DojoTheme(systemUiController = rememberSystemUiController()) {
                                // The screen also receives the inherited network-capability
                                // LiveData alongside the view model.
                                InvoiceDetailScreen(viewModel, networkCapabilitiesLiveData)
                        }
                }
        }
}
