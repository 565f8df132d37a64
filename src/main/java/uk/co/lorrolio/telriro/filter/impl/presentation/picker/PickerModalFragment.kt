/*
 * Shows the picker as a bottom sheet: PickerModalSheet draws from a fragment-scoped
 * PickerViewModel, each start passes a ModalScreenConfig built from the navigation arguments and
 * then loads, and the sheet closes itself when the view model's result stream emits.
 */
package uk.co.lorrolio.telriro.filter.impl.presentation.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Bottom sheet for choosing a filter value
 */
@AndroidEntryPoint
class PickerModalFragment : BottomSheetDialogFragment() {
    private val navArgs: PickerModalFragmentArgs by navArgs()
    internal val viewModel: PickerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = ComposeView(requireContext()).apply {
        setContent { PickerModalSheet(viewModel) }
    }

    override fun onStart() {
        super.onStart()
        // The config is applied before load on every start, so both calls repeat whenever the
        // sheet starts again.
        viewModel.setArgs(
            ModalScreenConfig(
                filterId = navArgs.filterId,
                pickerId = navArgs.fieldId,
            ),
        )
        viewModel.load()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Close the sheet once a result is emitted
        viewModel.result.asLiveData().observe(viewLifecycleOwner) {
            dismiss()
        }
    }
}
