package uk.co.lorrolio.telriro.transferreference.impl.list.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.altalix.analytics.ScreenEvent2
import com.ui.dojo.theme.DojoTheme
import dagger.hilt.android.AndroidEntryPoint
import app.analytics.events.TransferReferenceView
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.transferreference.impl.edit.presentation.TransferReferenceEditViewModel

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
        // than per view. Back pops the stack; a Reference opens that location's reference for
        // editing.
        viewModelDelegate.navigation.observe(this) { navigation ->
            if (navigation == TransferReferenceListNavigation.Back) {
                navController.popBackStack()
            } else if (navigation is TransferReferenceListNavigation.Reference) {
                navController.navigate(
                    R.id.action_transferListFragment_to_transferEditFragment,
                    bundleOf(
                        TransferReferenceEditViewModel.LOCATION_ID_KEY to navigation.reference.id,
                        TransferReferenceEditViewModel.LOCATION_ADDRESS_KEY to navigation.reference.address,
                        TransferReferenceEditViewModel.TRANSFER_REFERENCE_KEY to navigation.reference.reference,
                    ),
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back from a reference's edit, the list loads again and shows the reference just saved (the first load is the
        // view model's own, still loading here).
        if (viewModelDelegate.state.value?.isLoading == false) viewModelDelegate.loadReferences()
        return ComposeView(requireContext()).apply {
            setContent {
                DojoTheme { TransferReferenceListScreen(viewModelDelegate) }
            }
        }
    }
}
