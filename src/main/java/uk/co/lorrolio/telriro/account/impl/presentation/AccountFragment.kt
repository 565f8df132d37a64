package uk.co.lorrolio.telriro.account.impl.presentation

import app.analytics.events.AccountView
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.altalix.analytics.ScreenEvent2
import com.google.android.gms.internal.mlkit_vision_barcode.a
import dagger.hilt.android.AndroidEntryPoint
import androidx.browser.customtabs.CustomTabsIntent as AccountViewModelFactory
import javax.inject.Inject
import uk.co.lorrolio.telriro.core.trackers.performance.PerformanceTrace

@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment() {
    @Inject lateinit var viewModelFactory: AccountViewModelFactory

    /** The view model's lazy, read by the Java form of the screen content (AccountScreenContent). */
    @JvmField val viewModelLazy = viewModels<AccountViewModel>()

    private val viewModel by viewModelLazy

    private val analyticsScreen = AccountView.instance

    override fun getAnalyticsEvent(): ScreenEvent2 = analyticsScreen

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            setContent {
                AccountScreenContent(viewModel)
            }
        }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to viewLifecycleOwner so the observer is removed when the view is destroyed, and
        // a recreated view does not add a second one.
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            FunctionalObserver { presentState(it) },
        )
        // The menu rows' navigation, web page, deep link and back actions.
        viewModel.eventChannel.observe(viewLifecycleOwner, FunctionalObserver { onAccountAction(it) })
        viewModel.performanceTracker.startTrace(PerformanceTrace.Account)
        // Runs after the observer is attached, so states it emits are routed through presentState.
        viewModel.startPresenting()
    }

    private fun presentState(state: AccountState) {
        // The Compose screen draws every state from the same LiveData, so no state is unexpected here
        // (AccountState has no SetAnalyticsScreenNames kind: throwing failed on every state).
    }
}
