/*
 * Watches network status while start-up preloads data: losing the network cancels any running
 * preload and shows the no-network screen, while regaining it unregisters this observer.
 */
package uk.co.lorrolio.telriro.screens.startup

import androidx.lifecycle.Observer
import logging2.Logger2 as Logger
import uk.co.lorrolio.telriro.core.common.CommonBase
import uk.co.lorrolio.telriro.core.common.NetworkConnected as Connected
import uk.co.lorrolio.telriro.core.common.NetworkDisconnected as Disconnected

class NetworkObserver(private val viewModel: StartUpViewModel) : Observer<CommonBase> {
    override fun onChanged(value: CommonBase) {
        when (value) {
            Disconnected -> {
                Logger.info("No network detected when pre-loading user data")
                viewModel.preloadJob?.cancel()
                viewModel.navigate(NoNetwork)
            }

            Connected -> {
                Logger.info("Network detected removing observers from startup")
                // Removing itself and clearing the view model's field lets the next preloadData
                // create and register a fresh observer.
                viewModel.networkStatus.removeObserver(this)
                viewModel.networkObserver = null
            }
        }
    }
}
