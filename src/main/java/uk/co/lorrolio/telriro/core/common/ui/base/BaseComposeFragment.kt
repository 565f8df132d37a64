/*
 * Fragment base that hosts Compose UI: onCreateView returns a ComposeView whose content is the
 * overridable RenderContent, which renders nothing unless a subclass overrides it.
 */
package uk.co.lorrolio.telriro.core.common.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

abstract class BaseComposeFragment : BaseFragment() {

    @Composable
    open fun RenderContent() = Unit // Default empty composable

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view tree lifecycle is destroyed, so
            // the composition ends with the view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RenderContent()
            }
        }
    }
}
