/*
 * Hosts the my-details screen in a ComposeView and feeds it from the profile stream.
 * `onCreateView` builds the view and sets `MyDetailsContent` as its content. `onViewCreated` then
 * starts collecting `observeProfileInformation()` from the view model's interactor into a
 * `MyDetailsStateCollector` built with that view model. The screen reports itself to analytics as
 * `MyDetailsScreen.SCREEN`.
 */
package uk.co.lorrolio.telriro.profile.impl.presentation.mydetails

import app.analytics.events.MyDetailsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import uk.co.lorrolio.telriro.profile.impl.data.observeProfileInformation

@AndroidEntryPoint
class MyDetailsFragment : Hilt_MyDetailsFragment() {

    /**
     * `viewModels()` scopes the view model to this fragment, so a recreated view reuses the same
     * instance.
     */
    val viewModel: MyDetailsViewModel by viewModels()

    override fun getAnalyticsEvent(): ScreenEvent2 = MyDetailsScreen.SCREEN

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // The content gets both the fragment and the ComposeView it draws into.
            MyDetailsContent(
                this,
                composeView,
            ).invoke(currentComposer, 0)
        }
        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Launched in the view lifecycle scope, so this collection stops when the view is destroyed
        // and each recreated view starts a fresh one.
        val scope = viewLifecycleOwner.lifecycleScope
        scope.launch {
            val state = viewModel.interactor.observeProfileInformation()
            val collector = MyDetailsStateCollector(
                viewModel,
            )
            // `collect` suspends until the flow ends or the scope is cancelled, so any code placed
            // after it in this block would not run while the view is alive.
            state.collect(collector)
        }
    }

}
