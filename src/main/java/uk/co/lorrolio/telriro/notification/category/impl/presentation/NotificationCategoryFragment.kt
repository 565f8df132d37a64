/*
 * Hosts the notification category screen in a ComposeView and reports NotificationSettingsScreen
 * as its analytics screen. The view model comes from viewModels, so it survives view recreation.
 * On each resume the fragment marks the state as loading and then launches the view model's
 * onResume. One-shot events from singleEvent are observed against the view lifecycle and passed to
 * NotificationCategoryActions.
 */
package uk.co.lorrolio.telriro.notification.category.impl.presentation

import app.analytics.events.NotificationSettingsScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.altalix.analytics.ScreenEvent2
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NotificationCategoryFragment : Hilt_NotificationCategoryFragment() {
    @get:JvmName("getViewModelLazy")
    internal val viewModelLazy by viewModels<NotificationCategoryViewModel>()
    private val analyticsScreen = NotificationSettingsScreen.SCREEN
    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext())
        .apply {
            setContent {
                NotificationCategoryComposableContent(this@NotificationCategoryFragment, 1).invoke(currentComposer, 0)
            }
        }

    override fun onResume() {
        super.onResume()
        with(viewModelLazy) {
            // Loading is set synchronously, before the launched onResume coroutine runs.
            setState(state.copy(isLoading = true))
            viewModelScope.launch { onResume() }
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so a
        // recreated view does not leave an extra observer behind.
        viewModelLazy.singleEvent.observe(
            viewLifecycleOwner,
            Observer { NotificationCategoryActions(this, 1)(it) },
        )
    }
}
