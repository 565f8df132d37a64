/*
 * Shows the close-device screen for the device given in the navigation arguments; leaving the
 * screen navigates back.
 */
package uk.co.lorrolio.telriro.tapdevices.impl.presentation.close

import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@Suppress("unused")
@AndroidEntryPoint
internal class CloseJalsaRenFragment : Hilt_CloseJalsaRenFragment() {

    /**
     * The arguments are read lazily from the fragment's bundle on first access.
     */
    private val navArgs by navArgs<CloseJalsaRenFragmentArgs>()

    @Composable
    override fun RenderContent() {
        CloseJalsaRenScreen(
            entity = navArgs.deviceDetails,
            onExit = ::navigateBack,
        )
    }
}
