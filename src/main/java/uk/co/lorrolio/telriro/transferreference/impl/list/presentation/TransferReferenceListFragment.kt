package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import com.ui.dojo.theme.DojoTheme
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.TransferReferenceView
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
class TransferReferenceListFragment : Hilt_TransferReferenceListFragment() {

    /**
     * Scoped to this fragment, so the list state outlives view re-creation and configuration
     * changes.
     */
    private val viewModelDelegate: TransferReferenceListViewModel by viewModels()

    /** The same view model's lazy, as the fragment's content in its compiled form (ListFragmentContent) reads it. */
    @JvmField
    val viewModel: Lazy<TransferReferenceListViewModel> = viewModels()

    private val screenTracker: ScreenEvent2 =
        TransferReferenceView.instance
    override fun getAnalyticsEvent(): ScreenEvent2 = screenTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navController = findNavController()
        // Observed with the fragment as owner, so this lasts from onCreate to onDestroy rather
        // than per view. Only Back pops the stack here; a Reference value does nothing in this
        // fragment.
        viewModelDelegate.navigation.observe(this) { navigation ->
            if (navigation == TransferReferenceListNavigation.Back) {
                navController.popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DojoTheme { TransferReferenceListScreen(viewModelDelegate) }
            }
        }
    }
}
