package uk.co.lorrolio.telriro.payments.impl.presentation.settings

import com.ui.dojo.theme.DojoTheme
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentLinkSettingsFragment : Hilt_PaymentLinkSettingsFragment() {

    /**
     * Read lazily from the fragment arguments; access fails if none were set.
     */
    private val navArgs: PaymentLinkSettingsFragmentArgs by navArgs()

    @Composable
    override fun RenderContent() {
        // The fragment draws the screen in a bare ComposeView: the app's theme comes from here.
        DojoTheme { SettingsScreen(navArgs.locationId, ::navigateBack) }
    }
}
