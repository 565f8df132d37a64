/*
 * Hosts the full-screen picker: the view is a Compose tree showing PickerScreen, and on every
 * start the fragment builds a FullScreenConfig from its navigation arguments, passes it to the
 * view model and then asks it to load.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

/**
 * Full-screen picker for choosing a filter value
 */
@AndroidEntryPoint
internal class PickerFragment : Hilt_PickerFragment() {
    private val navArgs: PickerFragmentArgs by navArgs()
    internal val viewModel: PickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent { PickerScreen(viewModel) }
    }

    override fun onStart() {
        super.onStart()
        // This runs on each start, including returns from the background, so the config is set and
        // loading requested again every time, with the config always applied before load.
        viewModel.setArgs(
            FullScreenConfig(
                filterId = navArgs.filterId,
                pickerId = navArgs.fieldId,
            ),
        )
        viewModel.load()
    }
}
