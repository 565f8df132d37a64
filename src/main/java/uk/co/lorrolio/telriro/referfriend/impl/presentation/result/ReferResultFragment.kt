/*
 * Hosts the refer-a-friend result screen in a ComposeView and turns view-model events into browser
 * navigation. Back runs a lazily built ReferResultLambda, while contact-us runs
 * ReferResultContactUsAction, which posts an OpenContactUs event that onViewCreated observes
 * before opening its URL.
 */
package uk.co.lorrolio.telriro.referfriend.impl.presentation.result

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import javax.inject.Inject
import androidx.browser.customtabs.CustomTabsIntent as e_2
import android.content.Intent
import android.net.Uri
import com.google.android.gms.internal.mlkit_vision_barcode.u5_2

internal class ReferResultFragment : Hilt_ReferResultFragment() {

    /**
     * Injected CustomTabsIntent, passed together with the activity and URL to u5_2.a, whose
     * fallback lambda starts a plain ACTION_VIEW intent.
     */
    @Inject
    lateinit var viewModelFactory: e_2

    private val viewModelDelegate: ReferResultViewModel by viewModels()

    private val lazyCallback: ReferResultLambda by lazy {
        ReferResultLambda(this, 1)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                ReferResultContent(
                    navigateToLanding = lazyCallback::invoke,
                    navigateToContactUs = ReferResultContactUsAction(viewModelDelegate)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with viewLifecycleOwner, so delivery stops once the view is destroyed even if
        // the fragment itself remains.
        viewModelDelegate.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is OpenContactUs -> u5_2.a(viewModelFactory, requireActivity(), event.url) {
                    // Without a custom-tabs browser the page opens in any viewer
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
                }
            }
        }
    }

    companion object

}
