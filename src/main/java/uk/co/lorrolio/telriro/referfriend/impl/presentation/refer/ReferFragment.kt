package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

/**
 * The refer-a-friend screen's fragment: its content is ReferScreen over the fragment's
 * ReferViewModel (read through [viewModelLazy], as the app's composable lambdas do).
 */
class ReferFragment : Hilt_ReferFragment() {

    val viewModelLazy: Lazy<Any> = viewModels<ReferViewModel>()

    @Composable
    override fun RenderContent() {
        ReferScreen(viewModelLazy.value as ReferViewModel)
    }

    /**
     * The view model's one-off events: the link to share goes to the system share sheet, back leaves the screen, the
     * terms open their page, and a link that can't be had opens the result screen telling why.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: android.os.Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (viewModelLazy.value as ReferViewModel).messageHandler.observe(viewLifecycleOwner) { event ->
            when (event) {
                is ShareLink -> com.google.android.gms.internal.mlkit_vision_barcode.X4_2.b(
                    this, getString(uk.co.lorrolio.telriro.R.string.refer_a_friend_overview_share_referral_link_label), event.url)
                ReferBack -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
                is OpenReferTerms -> com.google.android.gms.internal.mlkit_vision_barcode.y7.c(androidx.navigation.fragment.NavHostFragment.findNavController(this),
                    getString(uk.co.lorrolio.telriro.R.string.refer_a_friend_overview_terms_and_conditions_action), event.url)
                is ShowErrorEvent -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
                    uk.co.lorrolio.telriro.R.id.referResultFragment, androidx.core.os.bundleOf("networkError" to event.isNetworkError))
            }
        }
    }
}
