package uk.co.lorrolio.telriro.referfriend.impl.presentation.refer

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

/**
 * The refer-a-friend screen's fragment: its content is ReferScreen over the fragment's
 * ReferViewModel (read through [viewModelLazy], as the app's composable lambdas do).
 */
class ReferFragment : BaseComposeFragment() {

    val viewModelLazy: Lazy<Any> = viewModels<ReferViewModel>()

    @Composable
    override fun RenderContent() {
        ReferScreen(viewModelLazy.value as ReferViewModel)
    }
}
