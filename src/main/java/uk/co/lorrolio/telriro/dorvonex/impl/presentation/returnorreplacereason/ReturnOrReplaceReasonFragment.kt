package uk.co.lorrolio.telriro.dorvonex.impl.presentation.returnorreplacereason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ReturnOrReplaceReasonFragment: Hilt_ReturnOrReplaceReasonFragment() {
    private val viewModel: ReturnOrReplaceReasonViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent { ReturnOrReplaceReasonScreen(viewModel = viewModel, commonBase = commonBase) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed and is
        // not added twice when the view is recreated.
        viewModel.events.observe(viewLifecycleOwner, ::dispatchEvent)
    }

    companion object
}
