/*
 * Shows a Compose-built screen inside a fragment and supplies the screen event used for analytics.
 * Each call to onCreateView makes a new ComposeView, and ElneMexContent, which receives both the
 * fragment and that view, fills in its content.
 */
package uk.co.lorrolio.telriro.cardmachineorder.impl.presentation.contact.cantfind

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.altalix.analytics.ScreenEvent2
import app.analytics.events.CantFindAContactScreen
import androidx.compose.runtime.currentComposer
import app.elnemex.ElneMexContent

class ElneMexFragment : Hilt_ElneMexFragment() {

    /**
     * The event is built on first use, so the view model is read only at that point, and later
     * calls return the same event.
     */
    val screenEvent by lazy {
        CantFindAContactScreen(viewModel.getTrackingCategory())
    }

    override fun getAnalyticsEvent(): ScreenEvent2 = screenEvent

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            ElneMexContent(this@ElneMexFragment, composeView, 1).invoke(currentComposer, 0)
        }
        return composeView
    }
}
