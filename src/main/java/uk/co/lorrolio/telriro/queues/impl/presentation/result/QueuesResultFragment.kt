package uk.co.lorrolio.telriro.queues.impl.presentation.result

import com.ui.dojo.theme.DojoTheme
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import uk.co.lorrolio.telriro.R
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

@AndroidEntryPoint
internal class QueuesResultFragment : BaseComposeFragment() {

    /**
     * Read from the fragment arguments on first access; a missing "success" argument throws
     * IllegalArgumentException there.
     */
    val navArgs = navArgs<QueuesResultFragmentArgs>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built in code as a ComposeView; the screen only receives the success flag.
        return ComposeView(requireContext()).apply {
            setContent {
                // The screen is drawn in this bare ComposeView: the fragment brings the app's theme.
                DojoTheme {
                QueuesResultScreen(
                    compliant = navArgs.value.success,
                    // Done (shown on success only) leaves the whole queues flow, as ActionRunnable's
                    // result action does; back returns to the landing screen.
                    onDoneClick = { findNavController().popBackStack(R.id.queuesFragment, true) },
                    onBack = ::navigateBack,
                )
                }
            }
        }
    }

    companion object
}
