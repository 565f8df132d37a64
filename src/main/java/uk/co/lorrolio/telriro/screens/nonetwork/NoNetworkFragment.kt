/*
 * Shows the no-network screen with no contact action, where trying again asks settingsNotifier to
 * show network settings.
 */
package uk.co.lorrolio.telriro.screens.nonetwork

import androidx.compose.runtime.Composable
import nonetworkui.NoNetworkScreen
import uk.co.lorrolio.telriro.core.common.ui.base.BaseComposeFragment

class NoNetworkFragment : BaseComposeFragment() {
    @Composable
    override fun RenderContent() {
        NoNetworkScreen(onContactUs = null, onTryAgain = { settingsNotifier.showNetworkSettings() })
    }
}
